package app.graphql

import app.graphql.adapters.SdkTokenAdapter

/**
 * Equality rests on deviceId alone, since sandbox is not a property; hashCode folds in the
 * constant and still agrees.
 */
data class GetSdkTokenQuery(
    val deviceId: String
) : Z3.y_2<GetSdkTokenData> {
  // Response adapter
  override fun a(): Jb.g_2<GetSdkTokenData> = Z3.c_2.c(SdkTokenAdapter.Data2, false)

  // Writes the operation variables; sandbox is always false
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    writer.name("deviceId")
    Z3.c_2.a.F(writer, customScalarAdapters, deviceId)
    // sandbox is declared Boolean! in the document, so a value must always be written.
    writer.name("sandbox")
    Z3.c_2.d.F(writer, customScalarAdapters, false)
  }

  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): String = "getSdkToken"

  // Includes the fixed sandbox value (false)
  override fun hashCode(): Int = deviceId.hashCode() * 31 + false.hashCode()

  override fun toString(): String = "GetSdkTokenQuery(deviceId=$deviceId, sandbox=false)"

  public companion object {
    public const val OPERATION_ID: String =
        "ccdfa2705e99145ad776ac841173a2ab7027de4cef6fb51ceb50b16f98ff2a18"

    public const val QUERY_DOCUMENT: String = "query getSdkToken(\$deviceId: String!, \$sandbox: Boolean!) { getSdkToken(device_id: \$deviceId, sandbox: \$sandbox) { sdk_token success response_message } }"
  }
}

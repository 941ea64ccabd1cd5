/*
 * Describes the getSdkToken GraphQL query. serializeVariables writes the device id and a sandbox
 * flag that is fixed at false. SdkTokenAdapter parses the reply's sdk_token, success and
 * response_message into GetSdkTokenData. Only deviceId varies, so equality and hashing depend on
 * it alone.
 */
package app.graphql

import app.graphql.adapters.SdkTokenAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * The generated equals compares deviceId only, which matches the hashCode below.
 */
data class GetSdkTokenQuery(
    val deviceId: String
) : Query<GetSdkTokenData> {
  // Response adapter
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<GetSdkTokenData> = SdkTokenAdapter.obj(false) as Adapter<GetSdkTokenData>

  // Writes the operation variables; sandbox is always false
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    // The document declares $sandbox as Boolean!, so it must be written on every request, and
    // callers cannot change it.
    writer.name("sandbox")
    BooleanAdapter.toJson(writer, customScalarAdapters, false)
  }

  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "getSdkToken"

  // Includes the fixed sandbox value (false)
  override fun hashCode(): Int = deviceId.hashCode() * 31 + false.hashCode()

  /**
   * Shows the fixed sandbox value even though it is not a property.
   */
  override fun toString(): String = "GetSdkTokenQuery(deviceId=$deviceId, sandbox=false)"

  public companion object {
    public const val OPERATION_ID: String =
        "ccdfa2705e99145ad776ac841173a2ab7027de4cef6fb51ceb50b16f98ff2a18"

    public const val QUERY_DOCUMENT: String = "query getSdkToken(\$deviceId: String!, \$sandbox: Boolean!) { getSdkToken(device_id: \$deviceId, sandbox: \$sandbox) { sdk_token success response_message } }"
  }
}

package app.graphql

import app.graphql.adapters.UpdateFcmTokenAdapter

data class UpdateFcmTokenMutation(
    val token: String
) : Z3.r_2<UpdateFcmTokenData> {
  public companion object {
    public const val OPERATION_ID: String =
        "d220a1a12d93336fefb124e7320655988681b72f4e4f39e1bb3aa2ad52d1c19e"

    /**
     * The channel is fixed to ANDROID in the document, so only the token travels as a variable.
     */
    public const val QUERY_DOCUMENT: String = "mutation updateFCMToken(\$token: String!) { updateFcmToken(channel: ANDROID, token: \$token) }"
  }

  // Response adapter
  override fun a(): Jb.g_2<UpdateFcmTokenData> = Z3.c_2.c(UpdateFcmTokenAdapter.Data, false)

  // Writes the operation variables
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match the \$token variable declared in QUERY_DOCUMENT.
    writer.name("token")
    Z3.c_2.a.F(writer, customScalarAdapters, token)
  }

  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): String = "updateFCMToken"

  override fun toString(): String = "UpdateFCMTokenMutation(token=$token)"
}

/*
 * Holds an SDK token, a server message and a success flag.
 */
package app.graphql

data class GetSdkToken(
    val sdkToken: String,
    val responseMessage: String,
    val success: Boolean
) {
    /**
     * Combines sdkToken, success and responseMessage in that order with factor 31.
     */
    override fun hashCode(): Int =
        (sdkToken.hashCode() * 31 + success.hashCode()) * 31 + responseMessage.hashCode()

    override fun toString(): String =
        "GetSdkToken(sdk_token=$sdkToken, success=$success, response_message=$responseMessage)"
}

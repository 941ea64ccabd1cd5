/*
 * Builds the resetPassword mutation from an email, an otp and a new password. ResetPasswordAdapter
 * parses the response.
 */
package app.graphql

import app.graphql.adapters.ResetPasswordAdapter
import app.graphql.api.Mutation

data class ResetPasswordMutation(
    val email: String,
    val otp: String,
    val newPassword: String,
) : Mutation {

    override val operationId = "c5d1c4b7aabf812bca00a7f1716948b0db1f388150bc940abcc6433f28ce25d2"

    /**
     * The otp variable feeds the server argument resetPasswordToken, so the Kotlin name and the
     * argument name differ.
     */
    override val queryDocument = "mutation resetPassword(\$email: String!, \$otp: String!, \$newPassword: String!) { resetPassword(email: \$email, newPassword: \$newPassword, resetPasswordToken: \$otp) }"

    override fun name(): String = "resetPassword"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(ResetPasswordAdapter, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // All three variables are non-null strings in the document, so each one is always written,
        // in the order email, otp, newPassword.
        writer.name("email")
        stringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("otp")
        stringAdapter.toJson(writer, customScalarAdapters, otp)
        writer.name("newPassword")
        stringAdapter.toJson(writer, customScalarAdapters, newPassword)
    }
}

/*
 * Describes the mutation that asks the server to send a password reset code to an email address;
 * the email is the only variable and, as a data class field, decides equality.
 */
package app.graphql

import app.graphql.adapters.RequestPasswordResetEmailAdapter
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation

data class SendPasswordResetCodeMutation(
        val email: String
) : Mutation {
    override fun operationId(): String = "78d3ff23360d94fcca36bc144e481e21657af81d1f7da783aaadb68978f8a74e"

    override fun document(): String =
            "mutation sendPasswordResetCode(${'$'}email: String!) { requestPasswordResetEmail(email: ${'$'}email) }"

    override fun name(): String = "sendPasswordResetCode"

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $email variable declared in document(), and the value is written
        // as a plain string.
        writer.name("email")
        (Adapters.stringAdapter).toJson(writer, customScalarAdapters, email)
    }
    override fun adapter(): ResponseAdapter = Adapters.adapt(RequestPasswordResetEmailAdapter, false) as ResponseAdapter
}

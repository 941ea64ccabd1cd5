/*
 * Describes the mutation that logs a customer in with an otp and a phone number and returns a
 * token and a refresh token; both variables are required strings.
 */
package app.graphql

import app.graphql.adapters.LoginByOtpAdapter
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation

data class VerifyCustomerMutation(
        val otp: String,
        val phoneNumber: String
) : Mutation {
    override fun operationId(): String = "001c08eba76f4562ec7946aab892d1a098f332ad816b6e7a32ffa068ed418dcd"

    /**
     * The phoneNumber variable is passed to loginByOTP as its phone_number argument.
     */
    override fun document(): String =
            "mutation verifyCustomer(${'$'}otp: String!, ${'$'}phoneNumber: String!) { loginByOTP(otp: ${'$'}otp, phone_number: ${'$'}phoneNumber) { token refreshToken } }"

    override fun name(): String = "verifyCustomer"

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Keys must match the $otp and $phoneNumber variables in document(); both values are
        // written as plain strings.
        writer.name("otp")
        (Adapters.stringAdapter).toJson(writer, customScalarAdapters, otp)
        writer.name("phoneNumber")
        (Adapters.stringAdapter).toJson(writer, customScalarAdapters, phoneNumber)
    }
    override fun adapter(): ResponseAdapter = Adapters.adapt(LoginByOtpAdapter, false) as ResponseAdapter
}

package app.graphql

import app.graphql.adapters.InitiateOtpLoginAdapter

data class InitiateOtpLoginMutation(
    val phone_number: String
) : Z3.r_2<Boolean> {
    override fun d(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun c(): String = OPERATION_ID
    /**
     * The key "phone_number" must match the document's $phone_number variable. That variable is
     * declared String!, so a value is always sent.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        writer.name("phone_number")
        Z3.c_2.a.F(writer, customScalarAdapters, phone_number)
    }

    override fun a(): Jb.g_2<Boolean> = Z3.c_2.c(InitiateOtpLoginAdapter, false)

    companion object {
        const val OPERATION_ID: String = "af824558e19db50b036514b2c2613f4a45e9eeb98ee7051c59a63532f034842f"

        const val OPERATION_NAME: String = "initiateOtpLogin"

        const val OPERATION_DOCUMENT: String = "mutation initiateOtpLogin(\$phone_number: String!) { initiateOTPLogin(phone_number: \$phone_number) }"
    }
}

package app.graphql.adapters

import app.graphql.InitiateOtpLoginData

object InitiateOtpLoginAdapter: Z3.a_2<InitiateOtpLoginData> {
    /**
     * The key uses the uppercase OTP spelling, which the writer repeats, while the Kotlin field is
     * initiateOtpLogin.
     */
    val RESPONSE_NAMES = listOf(
        "initiateOTPLogin"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): InitiateOtpLoginData {
        var initiateOtpLogin: Boolean? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> initiateOtpLogin = Z3.c_2.d.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing initiateOTPLogin throws NullPointerException here.
        return InitiateOtpLoginData(
            initiateOtpLogin = initiateOtpLogin!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: InitiateOtpLoginData) {
        writer.name("initiateOTPLogin")
        Z3.c_2.d.F(writer, customScalarAdapters, value.initiateOtpLogin)
    }
}

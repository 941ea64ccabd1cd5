package app.graphql.adapters

import app.graphql.RequestPasswordResetEmailData

object RequestPasswordResetEmailAdapter: Z3.a_2<RequestPasswordResetEmailData> {
    val RESPONSE_NAMES = listOf(
        "requestPasswordResetEmail"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): RequestPasswordResetEmailData {
        var requestPasswordResetEmail: Boolean? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> requestPasswordResetEmail = Z3.c_2.i.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This field is not asserted, so a missing requestPasswordResetEmail leaves the result
        // null rather than throwing.
        return RequestPasswordResetEmailData(
            requestPasswordResetEmail = requestPasswordResetEmail
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: RequestPasswordResetEmailData) {
        // The key must stay identical to the RESPONSE_NAMES entry for written data to read back.
        writer.name("requestPasswordResetEmail")
        Z3.c_2.i.F(writer, customScalarAdapters, value.requestPasswordResetEmail)
    }
}

package app.graphql.adapters

import app.graphql.InstallmentResponse
import app.graphql.ResponseData

object ResponseAdapter5: Z3.a_2<ResponseData> {
    val RESPONSE_NAMES = listOf(
        "response"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ResponseData {
        var response: InstallmentResponse? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> response = Z3.c_2.b(Z3.c_2.c(InstallmentDetailAdapter, false)).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // response is optional. If the key never appears, ResponseData carries null.
        return ResponseData(
            response = response
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ResponseData) {
        writer.name("response")
        // Uses the same adapter chain as the read branch, so output round-trips.
        Z3.c_2.b(Z3.c_2.c(InstallmentDetailAdapter, false)).F(writer, customScalarAdapters, value.response)
    }
}

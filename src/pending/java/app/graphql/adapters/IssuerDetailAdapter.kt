package app.graphql.adapters

import app.graphql.IssuerDetailData
import graphql.PaymentIssuer

object IssuerDetailAdapter: Z3.a_2<IssuerDetailData> {
    val RESPONSE_NAMES = listOf(
        "issuer_detail"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): IssuerDetailData {
        var issuerDetail: List<PaymentIssuer?>? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Both the list and each PaymentIssuer entry may be null, per
                // List<PaymentIssuer?>?.
                0 -> issuerDetail = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PaymentIssuerAdapter, false)))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // issuer_detail is optional, and an absent key leaves the list null.
        return IssuerDetailData(
            issuerDetail = issuerDetail
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: IssuerDetailData) {
        writer.name("issuer_detail")
        // Mirrors the read branch's adapter chain so output reads back.
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PaymentIssuerAdapter, false)))).F(writer, customScalarAdapters, value.issuerDetail)
    }
}

package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.InstallmentResponse
import app.graphql.IssuerDetailData
import d4.d_2
import d4.e_2

object InstallmentDetailAdapter : a_2<InstallmentResponse> {
  val RESPONSE_NAMES = listOf("installment_detail", "merchant_identifier")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      InstallmentResponse {
    var installmentDetail: IssuerDetailData? = null
    var merchantIdentifier: String? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> installmentDetail = c_2.b(c_2.c(IssuerDetailAdapter, false)).x(reader, customScalarAdapters)
        1 -> merchantIdentifier = c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing merchant_identifier throws NullPointerException, while a missing
    // installment_detail only leaves that field null.
    return InstallmentResponse(installmentDetail,
        merchantIdentifier!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: InstallmentResponse
  ) {
    writer.name("installment_detail")
    // Keep both chains identical to the reads in x so the output matches the input.
    c_2.b(c_2.c(IssuerDetailAdapter, false)).F(writer, customScalarAdapters, value.installmentDetail)
    writer.name("merchant_identifier")
    c_2.a.F(writer, customScalarAdapters, value.merchantIdentifier)
  }
}

package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.IssuerDetail
import app.graphql.InstallmentPlan
import d4.d_2
import d4.e_2
import kf.b_2

object PaymentIssuerAdapter : a_2<IssuerDetail> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "issuer_code",
        "issuer_logo_ar",
        "issuer_logo_en",
        "issuer_name_ar",
        "issuer_name_en",
        "plan_details")
  )

  override fun F(writer: e_2, customScalarAdapters: k_2, value: IssuerDetail) {
    writer.name("issuer_code")
    c_2.f.F(writer, customScalarAdapters, value.issuerCode)
    writer.name("issuer_logo_ar")
    c_2.f.F(writer, customScalarAdapters, value.issuerLogoAr)
    writer.name("issuer_logo_en")
    c_2.f.F(writer, customScalarAdapters, value.issuerLogoEn)
    writer.name("issuer_name_ar")
    c_2.f.F(writer, customScalarAdapters, value.issuerNameAr)
    writer.name("issuer_name_en")
    c_2.f.F(writer, customScalarAdapters, value.issuerNameEn)
    // The list is non-null in IssuerDetail, but its entries may be null.
    writer.name("plan_details")
    c_2.a(c_2.b(c_2.c(InstallmentPlanAdapter,
        false))).p(writer, customScalarAdapters, value.planDetails)
  }

  /**
   * Only plan_details is required. The five issuer strings may be missing and stay null, while a
   * missing plan_details throws NullPointerException.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): IssuerDetail {
    var issuerCode: String? = null
    var issuerLogoAr: String? = null
    var issuerLogoEn: String? = null
    var issuerNameAr: String? = null
    var issuerNameEn: String? = null
    var planDetails: List<InstallmentPlan?>? = null
    while (true) {
      // Branch numbers must match RESPONSE_NAMES positions, from 0 for issuer_code through 5 for
      // plan_details. Adding a field means extending both the list and this when.
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> issuerCode = c_2.f.x(reader, customScalarAdapters)
        1 -> issuerLogoAr = c_2.f.x(reader, customScalarAdapters)
        2 -> issuerLogoEn = c_2.f.x(reader, customScalarAdapters)
        3 -> issuerNameAr = c_2.f.x(reader, customScalarAdapters)
        4 -> issuerNameEn = c_2.f.x(reader, customScalarAdapters)
        5 -> planDetails = c_2.a(c_2.b(c_2.c(InstallmentPlanAdapter,
            false))).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return IssuerDetail(
      issuerCode = issuerCode,
      issuerLogoAr = issuerLogoAr,
      issuerLogoEn = issuerLogoEn,
      issuerNameAr = issuerNameAr,
      issuerNameEn = issuerNameEn,
      planDetails = planDetails!!
    )
  }
}

package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.InstallmentPlanDetail
import d4.d_2
import d4.e_2

object InstallmentPlanAdapter : a_2<InstallmentPlanDetail> {
  /**
   * The when branches in x follow this order, so entries and branch numbers must move together.
   * The mixed camelCase and snake_case names are written verbatim in F.
   */
  val RESPONSE_NAMES = listOf("amountPerMonth", "number_of_installment", "plan_code",
      "plan_merchant_type")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      InstallmentPlanDetail {
    var amountPerMonth: String? = null
    var numberOfInstallment: String? = null
    var planCode: String? = null
    var planMerchantType: String? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> amountPerMonth = c_2.f.x(reader, customScalarAdapters)
        1 -> numberOfInstallment = c_2.f.x(reader,
            customScalarAdapters)
        2 -> planCode = c_2.f.x(reader, customScalarAdapters)
        3 -> planMerchantType = c_2.f.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields may be null; a missing key yields null rather than an exception.
    return InstallmentPlanDetail(amountPerMonth,
        numberOfInstallment,
        planCode,
        planMerchantType
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: InstallmentPlanDetail
  ) {
    // Keys are written in RESPONSE_NAMES order with the same strings.
    writer.name("amountPerMonth")
    c_2.f.F(writer, customScalarAdapters, value.amountPerMonth)
    writer.name("number_of_installment")
    c_2.f.F(writer, customScalarAdapters,
        value.numberOfInstallment)
    writer.name("plan_code")
    c_2.f.F(writer, customScalarAdapters, value.planCode)
    writer.name("plan_merchant_type")
    c_2.f.F(writer, customScalarAdapters,
        value.planMerchantType)
  }
}

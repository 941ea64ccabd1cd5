package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerData
import app.graphql.RewardPointsData
import d4.d_2
import d4.e_2

object CustomerAdapter9 : a_2<CustomerData> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun F(writer: e_2, customScalarAdapters: k_2, value: CustomerData) {
    writer.name("customer")
    // Uses the same RewardPointsAdapter chain as x, so the written form reads back.
    c_2.b(c_2.c(RewardPointsAdapter, false)).F(writer, customScalarAdapters, value.customer)
  }

  /**
   * customer is optional. An absent key leaves it null, and CustomerData carries null instead of
   * throwing.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): CustomerData {
    var customer: RewardPointsData? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> customer = c_2.b(c_2.c(RewardPointsAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerData(customer = customer)
  }
}

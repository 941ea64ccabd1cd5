package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.FetchLoyaltyPointsRatesData as CustomerData
import app.graphql.RewardPointsData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CustomerAdapter9 : a_2<CustomerData> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CustomerData) {
    writer.name("customer")
    // Uses the same RewardPointsAdapter chain as x, so the written form reads back.
    RewardPointsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }

  /**
   * customer is optional. An absent key leaves it null, and CustomerData carries null instead of
   * throwing.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: k_2): CustomerData {
    var customer: RewardPointsData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = RewardPointsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerData(customer = customer)
  }
}

/*
 * Reads and writes the customer field of the loyalty-points rates data, imported here as
 * CustomerData, and RewardPointsAdapter handles the nested customer object. The fromJson loop
 * reads while selectName returns 0 and stops on any other result.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FetchLoyaltyPointsRatesData as CustomerData
import app.graphql.RewardPointsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapter9 : Adapter<CustomerData> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
    writer.name("customer")
    RewardPointsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
    // Stays null when the field is absent or JSON null, and CustomerData accepts the null.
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

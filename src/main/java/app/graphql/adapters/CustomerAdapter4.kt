/*
 * Maps the JSON object with one required "customer" field to UpdateCustomerEmailData and back, and
 * hands the nested customer object to CreatedAtAdapter2 in both directions. Reading loops over
 * field names, stores the customer on index 0 and stops on any other result.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.CustomerCreatedAt2
import app.graphql.UpdateCustomerEmailData

object CustomerAdapter4 : Adapter<UpdateCustomerEmailData> {
  val RESPONSE_NAMES = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerEmailData {
    var customer: CustomerCreatedAt2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = CreatedAtAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no "customer" field, customer is still null and !! throws.
    return UpdateCustomerEmailData(customer!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerEmailData,
  ) {
    writer.name("customer")
    CreatedAtAdapter2.obj(false).toJson(writer, customScalarAdapters, value.customer)
  }
}

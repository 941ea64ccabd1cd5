/*
 * Wraps a customer query result whose single customer key is optional. fromJson reads it through
 * OrdersAdapter3 inside obj(false) and nullable(), and toJson writes it back the same way. A JSON
 * null or a missing key both give a null customer.
 */
package app.graphql.adapters

import app.graphql.CustomerData2
import app.graphql.CustomerQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerDataAdapter2 : Adapter<CustomerQueryData> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData {
    var customer: CustomerData2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = OrdersAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerQueryData(
      customer = customer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQueryData,
  ) {
    writer.name("customer")
    // When there is no customer, this writes "customer": null rather than leaving the key out.
    OrdersAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}

/*
 * Reads and writes CustomerWrapper, whose optional "customer" object is handed to
 * AddressesAdapter.
 */
package app.graphql.adapters

import app.graphql.AddressesData
import app.graphql.CustomerWrapper
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerWrapperAdapter : Adapter<CustomerWrapper> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerWrapper {
    var customer: AddressesData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts "customer": null and yields null without calling AddressesAdapter. On
        // write, a null value is emitted as JSON null.
        0 -> customer =
            AddressesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so both an absent key and an explicit null produce a wrapper with a
    // null customer.
    return CustomerWrapper(customer)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerWrapper
  ) {
    writer.name("customer")
    AddressesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}

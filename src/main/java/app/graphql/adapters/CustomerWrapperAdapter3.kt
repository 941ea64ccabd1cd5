/*
 * Converts CustomerData5 to and from a JSON object with an optional "customer" field whose
 * contents WishlistsAdapter2 handles. fromJson collects the field in a loop and stops on the first
 * result other than 0, and toJson writes the field name and then the value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.CustomerData5
import app.graphql.CustomerWishlists2

object CustomerWrapperAdapter3 : Adapter<CustomerData5> {
  val RESPONSE_NAMES = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData5 {
    var customer: CustomerWishlists2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = WishlistsAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The constructor is called without !!, so an absent or null customer passes through as null.
    return CustomerData5(customer)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerData5,
  ) {
    writer.name("customer")
    WishlistsAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}

/*
 * Reads and writes CustomerData7, whose only field is an optional customer object whose contents
 * OrdersAdapter handles. toJson and fromJson build the same nullable-wrapped object adapter, so
 * both directions treat the customer alike.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerData7
import app.graphql.CustomerOrders2
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapter2 : Adapter<CustomerData7> {
  private val RESPONSE_NAMES = FieldNames.names("customer")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerData7
  ) {
    writer.name("customer")
    Adapters.nullable(Adapters.obj(OrdersAdapter)).toJson(writer, customScalarAdapters, value.customer)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerData7 {
    var _customer: CustomerOrders2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // No !! follows, so an absent customer field yields CustomerData7 with customer = null
        // rather than an error.
        0 -> _customer = Adapters.nullable(Adapters.obj(OrdersAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerData7(
      customer = _customer
    )
  }
}

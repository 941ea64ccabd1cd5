/*
 * Wraps a customer's orders field into CustomerOrders2, passing the nested orders object to
 * ItemsPageAdapter2 for both reading and writing.
 */
package app.graphql.adapters

import app.graphql.CustomerOrders2
import app.graphql.Orders
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object OrdersAdapter : Adapter<CustomerOrders2> {
  private val RESPONSE_NAMES = FieldNames.of("orders")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrders2) {
    writer.name("orders")
    Adapters.obj(ItemsPageAdapter2,
        false).write(writer, customScalarAdapters, value.orders)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrders2 {
    var __orders: Orders? = null
    // The loop reads the one known field and stops at the first index that selectName does not
    // map.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __orders = Adapters.obj(ItemsPageAdapter2,
            false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Orders must be present. A missing or null field makes __orders!! throw rather than return an
    // empty result.
    return CustomerOrders2(orders = __orders!!)
  }
}

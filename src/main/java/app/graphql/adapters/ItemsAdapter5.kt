/*
 * Converts an order's item list to and from OrderItems. Each possibly-null entry is handled by
 * OrderAdapter5, wrapped with obj(..., true).
 */
package app.graphql.adapters
import app.graphql.OrderDetailsItem

import app.graphql.OrderDetailsItem as OrderInfo
import app.graphql.OrderItems
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ItemsAdapter5 : Adapter<OrderItems> {
  val RESPONSE_NAMES = listOf("items")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    customer: OrderItems,
  ) {
    writer.name("items")
    // items is cast to List<OrderDetailsItem?>. OrderInfo in read is an import alias of the same
    // OrderDetailsItem type.
    list(nullable(obj(OrderAdapter5, true)))
      .write(writer, customScalarAdapters, (customer.items as List<OrderDetailsItem?>))
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OrderItems {
    var items: List<OrderInfo?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items = list(nullable(obj(OrderAdapter5, true)))
          .read(reader, customScalarAdapters)

        else -> break
      }
    }
    // items is required and must come back as an ArrayList; otherwise the !! or the ArrayList<*>
    // cast throws.
    return OrderItems(
      items!! as ArrayList<*>
    )
  }
}

/*
 * Converts an object with a single required order_number string to and from Order2.
 */
package app.graphql.adapters

import app.graphql.Order2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object OrderNumberAdapter2: Adapter<Order2> {
  val RESPONSE_NAMES = listOf("order_number")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Order2 {
    var orderNumber: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The loop stops on any selectName result other than 0.
        0 -> orderNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException when order_number never appeared, so the field is
    // mandatory.
    return Order2(
      orderNumber = orderNumber!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Order2
  ) {
    writer.name("order_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
  }
}

/*
 * Reads and writes an Order that consists of a single required number string.
 */
package app.graphql.adapters

import app.graphql.Order
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumberAdapter : Adapter<Order> {
  val RESPONSE_NAMES = listOf("number")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order {
    var number: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is number; any other selectName result ends the loop.
        0 -> number = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object has no number field, number stays null and the assertion throws, so this
    // adapter never builds an Order without a number.
    return Order(number = number!!)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Order) {
    writer.name("number")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.number)
  }
}

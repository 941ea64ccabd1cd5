/*
 * Converts a cart timer record to and from JSON: an integer id, the time left, and a list of items
 * that each go through CustomerIdAdapter.
 */
package app.graphql.adapters
import app.graphql.Item3

import app.graphql.Item3 as CustomerSubstitution1
import app.graphql.CustomerSubstitution3
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CartTimerAdapter : Adapter<CustomerSubstitution3> {
  val RESPONSE_NAMES = listOf("id", "time_left", "items")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubstitution3,
  ) {
    writer.name("id")
    integer.write(writer, customScalarAdapters, value.id)
    writer.name("time_left")
    integer.write(writer, customScalarAdapters, value.timeLeft)
    writer.name("items")
    // items is cast to List<Item3?> before writing. Entries may be null, but the list itself is
    // written through a non-nullable list wrapper.
    list(nullable(obj(CustomerIdAdapter))).write(writer, customScalarAdapters, (value.items as List<Item3?>))
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubstitution3 {
    var id: Int? = null
    var timeLeft: Int? = null
    // CustomerSubstitution1 is an import alias of Item3, so this is the same element type that
    // write uses.
    var items: List<CustomerSubstitution1?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = integer.read(reader, customScalarAdapters)
        1 -> timeLeft = integer.read(reader, customScalarAdapters)
        2 -> items = list(nullable(obj(CustomerIdAdapter))).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional in the constructor's order (items, then id, then time left), which
    // differs from the JSON key order. All three are forced with !!, and the cast means the list
    // read must be an ArrayList.
    return CustomerSubstitution3(
        items!! as ArrayList<*>,
        id!!,
        timeLeft!!
    )
  }
}

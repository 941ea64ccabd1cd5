/*
 * Converts an object with from, to and id fields to Interval and back; from and to are required
 * strings and id is a required integer. Each when branch tests a name's position in
 * RESPONSE_NAMES, so reordering the list means renumbering the branches.
 */
package app.graphql.adapters

import app.graphql.Interval
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeAdapter : Adapter<Interval> {
  val RESPONSE_NAMES = listOf("from", "to", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Interval {
    lateinit var from: String
    lateinit var to: String
    // Nullable only while parsing. The !! below throws NullPointerException if the object ended
    // without an id, just as a missing from or to throws UninitializedPropertyAccessException.
    var id: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> from = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> to = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Interval(
        from = from,
        to = to,
        id = id!!
    )
  }

  /**
   * Writes the three fields in RESPONSE_NAMES order. There is no beginObject or endObject here, so
   * the caller must open and close the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Interval) {
    writer.name("from")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.to)
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }

}

/*
 * Maps an object holding only an integer id to Item3 and back.
 */
package app.graphql.adapters

import app.graphql.Item3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerIdAdapter : Adapter<Item3> {
  val responseKeys: List<String> = listOf("id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item3 {
    var id: Int? = null
    // The loop runs until selectName returns anything but 0. A repeated id keeps its last value.
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Item3 is built positionally from id, and an absent id throws NullPointerException at !!.
    return Item3(
      id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Item3
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Converts CartId to and from a JSON object with one required string field, `id`, and hands the
 * string itself to StringAdapter in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CartId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CartId] record, mapping the `id` field to a [String].
 */
object IdAdapter : Adapter<CartId> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartId
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartId {
    // It starts as null so the `!!` in the return can detect a missing `id`.
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when the loop ended without reading `id`.
    return CartId(id = id!!)
  }
}

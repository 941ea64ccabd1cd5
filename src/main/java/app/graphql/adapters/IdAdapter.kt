package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CartId
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CartId] record, mapping the `id` field to a [String].
 */
object IdAdapter : a_2<CartId> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CartId
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2): CartId {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without `id` throws NullPointerException here rather than yielding a CartId.
    return CartId(id = id!!)
  }
}

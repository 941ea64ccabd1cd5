/*
 * Converts UpsertAdditionalItem, which pairs a `__typename` string with a substitution value that
 * CartDataAdapter reads from the same JSON object. fromJson first picks out `__typename`, then
 * rewinds so CartDataAdapter can read the object again from its start. toJson writes `__typename`
 * and then lets CartDataAdapter add its fields to the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CartDataAdapter
import app.graphql.UpsertAdditionalItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [UpsertAdditionalItem] record, mapping the `__typename` field to a [String] and
 * the remaining fields via [CartDataAdapter].
 */
object NodeAdapter : Adapter<UpsertAdditionalItem> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertAdditionalItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No name is written before this call, so CartDataAdapter's fields sit beside `__typename`
    // rather than under a nested key.
    CartDataAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.substitution
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertAdditionalItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    // The typename loop has already moved the reader forward. Rewinding works only on a reader
    // that supports it, such as one buffered by obj(true).
    val substitution = CartDataAdapter.fromJson(
      reader = reader,
      customScalarAdapters = customScalarAdapters
    )

    // `__typename` is required, and `!!` throws NullPointerException if it was not read.
    return UpsertAdditionalItem(
      typename = typename!!,
      substitution = substitution
    )
  }
}

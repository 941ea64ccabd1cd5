/*
 * Converts the upsertMissingItemMultipleReplacements mutation response, whose required nested
 * object is handled by TypedResultAdapter.
 */
package app.graphql.adapters

import app.graphql.UpsertMissingItemData
import app.graphql.UpsertMissingItemMultipleReplacements
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object MissingItemReplacementMutationAdapter : Adapter<UpsertMissingItemData> {
  val RESPONSE_NAMES: List<String> = listOf("upsertMissingItemMultipleReplacements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertMissingItemData {
    var upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) gives TypedResultAdapter a buffered form of the nested object. This is needed
        // because TypedResultAdapter reads __typename, calls reader.rewind() and then reads the
        // same object a second time through CartDataAdapter. toJson uses the same flag to keep
        // both directions alike.
        0 -> upsertMissingItemMultipleReplacements =
            TypedResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves the variable null, and !! then throws a NullPointerException.
    return UpsertMissingItemData(upsertMissingItemMultipleReplacements!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertMissingItemData
  ) {
    writer.name("upsertMissingItemMultipleReplacements")
    TypedResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.upsertMissingItemMultipleReplacements)
  }
}

/*
 * Maps the data of the removeMissingItemReplacement result, a single required field whose object
 * body FragmentAdapter handles. read and write wrap FragmentAdapter the same way, including the
 * extra true argument to obj, so both directions treat the field alike.
 */
package app.graphql.adapters

import app.graphql.RemoveMissingItemData2
import app.graphql.RemoveMissingItemReplacement
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveMissingItemReplacementAdapter : Adapter<RemoveMissingItemData2> {
  val RESPONSE_NAMES = FieldNames.of("removeMissingItemReplacement")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMissingItemData2 {
    var removeMissingItemReplacement: RemoveMissingItemReplacement? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The loop stops as soon as selectName gives an index other than 0, the only entry.
        0 -> removeMissingItemReplacement = Adapters.obj(FragmentAdapter, true).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The result field is required, so data that lacks removeMissingItemReplacement fails with a
    // NullPointerException here.
    return RemoveMissingItemData2(removeMissingItemReplacement = removeMissingItemReplacement!!)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMissingItemData2) {
    writer.name("removeMissingItemReplacement")
    Adapters.obj(FragmentAdapter, true).write(writer, customScalarAdapters, value.removeMissingItemReplacement)
  }
}

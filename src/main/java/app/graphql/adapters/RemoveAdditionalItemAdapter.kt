/*
 * Maps the removeAdditionalItem result, delegating the nested object to ItemTypenameAdapter. That
 * adapter reads __typename and then rewinds so that CartDataAdapter can read the substitution.
 */
package app.graphql.adapters

import app.graphql.AdditionalItemRemoval
import app.graphql.RemoveAdditionalItemData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object RemoveAdditionalItemAdapter : Adapter<RemoveAdditionalItemData> {
  private val RESPONSE_NAMES = FieldNames.of("removeAdditionalItem")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAdditionalItemData) {
    writer.name("removeAdditionalItem")
    // obj is given true here, as in ItemsPageAdapter, while the nested ItemTypenameAdapter calls
    // reader.rewind() during its read.
    Adapters.obj(ItemTypenameAdapter, true).write(writer,
        customScalarAdapters, value.removeAdditionalItem)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAdditionalItemData {
    var __removeAdditionalItem: AdditionalItemRemoval? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __removeAdditionalItem = Adapters.obj(ItemTypenameAdapter, true).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The result object is required, so a missing field throws.
    return RemoveAdditionalItemData(removeAdditionalItem = __removeAdditionalItem!!)
  }
}

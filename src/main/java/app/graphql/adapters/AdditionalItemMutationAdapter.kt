/*
 * Converts the upsertMultipleAdditionalItem mutation response between JSON and
 * UpsertMultipleAdditionalItemData. The one nested object is handed to IntIdWrapperAdapter in both
 * directions. fromJson collects fields by their position in RESPONSE_NAMES and then builds the
 * data class, and toJson writes the same single field back.
 */
package app.graphql.adapters

import app.graphql.UpsertMultipleAdditionalItem
import app.graphql.UpsertMultipleAdditionalItemData
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object AdditionalItemMutationAdapter : Adapter<UpsertMultipleAdditionalItemData> {
  /**
   * The index of each name here is the number matched in the when in fromJson, so this list and
   * those branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("upsertMultipleAdditionalItem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertMultipleAdditionalItemData {
    var upsertMultipleAdditionalItem: UpsertMultipleAdditionalItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> upsertMultipleAdditionalItem =
            IntIdWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the JSON never contained it, the variable stays null and !! throws
    // a NullPointerException.
    return UpsertMultipleAdditionalItemData(upsertMultipleAdditionalItem!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertMultipleAdditionalItemData
  ) {
    writer.name("upsertMultipleAdditionalItem")
    IntIdWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.upsertMultipleAdditionalItem)
  }
}

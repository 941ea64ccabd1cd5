package app.graphql.adapters

import app.graphql.UpdateSubstitutionItem
import app.graphql.UpdateSubstitutionItemData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.obj

/**
 * Wraps a required "updateSubstitutionItem" object whose contents OrderTotalsAdapter reads and
 * writes.
 */
object UpdateSubstitutionItemAdapter : Adapter<UpdateSubstitutionItemData> {
  val responseKeys: List<String> = listOf("updateSubstitutionItem")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubstitutionItemData {
    var updateSubstitutionItem: UpdateSubstitutionItem? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> updateSubstitutionItem = obj(OrderTotalsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key never appeared, updateSubstitutionItem is still null and the !! throws a
    // NullPointerException.
    return UpdateSubstitutionItemData(
      updateSubstitutionItem = updateSubstitutionItem!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSubstitutionItemData
  ) {
    writer.name("updateSubstitutionItem")
    obj(OrderTotalsAdapter, false).toJson(writer, customScalarAdapters, value.updateSubstitutionItem)
  }
}

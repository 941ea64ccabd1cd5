/*
 * Reads and writes UpdateSubstitutionItemData, whose required updateSubstitutionItem object is
 * decoded by OrderTotalsAdapter.
 */
package app.graphql.adapters

import app.graphql.UpdateSubstitutionItem
import app.graphql.UpdateSubstitutionItemData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateSubstitutionItemAdapter : Adapter<UpdateSubstitutionItemData> {
  val responseKeys: List<String> = listOf("updateSubstitutionItem")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubstitutionItemData {
    var updateSubstitutionItem: UpdateSubstitutionItem? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // The field is read without nullable(), so it is treated as required, unlike the optional
        // payloads in adapters such as ResponseAdapter4.
        0 -> updateSubstitutionItem = OrderTotalsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response lacking updateSubstitutionItem throws NullPointerException at !!.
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
    // obj(false) writes the opening and closing braces around the fields that OrderTotalsAdapter
    // emits.
    OrderTotalsAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateSubstitutionItem)
  }
}

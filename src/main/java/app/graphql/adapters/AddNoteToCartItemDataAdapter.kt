/*
 * Converts the response data that holds the addNoteToCartItem field to and from AddNoteToCartData,
 * with IdAdapter6 handling the nested object. toJson writes that one field, and fromJson scans the
 * object's names and builds the data class when the scan ends.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AddNoteToCartData
import app.graphql.AddNoteToCartItemInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddNoteToCartItemDataAdapter : Adapter<AddNoteToCartData> {
  val RESPONSE_NAMES: List<String> = listOf("addNoteToCartItem")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddNoteToCartData,
  ) {
    writer.name("addNoteToCartItem")
    // obj(false) writes the nested object's braces around IdAdapter6's fields, and nullable()
    // writes a null value as JSON null.
    IdAdapter6.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.addNoteToCartItem)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddNoteToCartData {
    var addNoteToCartItem: AddNoteToCartItemInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent or JSON-null field leaves addNoteToCartItem null, and the data class accepts
        // that.
        0 -> addNoteToCartItem = IdAdapter6.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddNoteToCartData(addNoteToCartItem = addNoteToCartItem)
  }
}

package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.AddNoteToCartData
import app.graphql.AddNoteToCartItemInput
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object AddNoteToCartItemDataAdapter : a_2<AddNoteToCartData> {
  val RESPONSE_NAMES: List<String> = listOf("addNoteToCartItem")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: AddNoteToCartData,
  ) {
    writer.name("addNoteToCartItem")
    // Keep this IdAdapter6 chain identical to the one in x so written data reads back.
    IdAdapter6.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.addNoteToCartItem)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      AddNoteToCartData {
    // The field is nullable. When addNoteToCartItem is absent, the result holds null rather than
    // throwing.
    var addNoteToCartItem: AddNoteToCartItemInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addNoteToCartItem = IdAdapter6.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddNoteToCartData(addNoteToCartItem = addNoteToCartItem)
  }
}

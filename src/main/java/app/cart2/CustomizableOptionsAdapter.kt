/*
 * Turns a JSON object's customizableOptions array into OnSimpleCartItem, decoding each element
 * through CartItemAdapter3, and writes it back under the same key.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomizableOptionsAdapter : Adapter<OnSimpleCartItem> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "customizableOptions",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnSimpleCartItem {
    var customizableOptions: List<CartItemNode?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() is not wrapped in nullable(), so the array itself must be present and non-null,
        // while its elements may be null.
        0 -> customizableOptions = CartItemAdapter3.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The decoded list is copied into a new ArrayList before construction, and a missing key fails
    // here on the !!.
    return OnSimpleCartItem(
      ArrayList(customizableOptions!!)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnSimpleCartItem,
  ) {
    writer.name("customizableOptions")
    CartItemAdapter3.obj().nullable().list().toJson(writer, customScalarAdapters, value.customizableOptions)
  }
}

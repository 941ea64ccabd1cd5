/*
 * Reads and writes the items field of CartItems. The field is a nullable list whose entries may
 * each be null; non-null entries are parsed by UrlKeyAdapter into the imported CartItemUrlKey,
 * named UrlKey here.
 */
package app.graphql.adapters

import app.graphql.CartItems
import app.graphql.CartItemUrlKey as UrlKey
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemsAdapter2 : Adapter<CartItems> {
  val RESPONSE_NAMES = listOf("items")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItems {
    var items: List<UrlKey?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper order matches the declared type List<UrlKey?>?: the outer nullable covers
        // the whole list and the inner one covers each element, so toJson must keep the same
        // nesting.
        0 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(UrlKeyAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartItems(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItems) {
    writer.name("items")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(UrlKeyAdapter, false)))).toJson(writer, customScalarAdapters, value.items)
  }
}

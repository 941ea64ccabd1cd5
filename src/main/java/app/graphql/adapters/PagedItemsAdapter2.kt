/*
 * Converts a paged list of cart items. It has an items array whose entries may be null, each read
 * with CartItemAdapter2, and a page_info object read with PageInfoAdapter.
 */
package app.graphql.adapters

import app.graphql.CartItem
import app.graphql.ItemsV2
import app.graphql.PageInfo4
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object PagedItemsAdapter2 : Adapter<ItemsV2> {
  private val RESPONSE_NAMES = FieldNames.of("items", "page_info")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsV2) {
    writer.name("items")
    // The cast presents value.items as a list of nullable CartItem, which is the element type the
    // list adapter expects.
    Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter2,
        false))).write(writer, customScalarAdapters, (value.items as List<CartItem?>))
    writer.name("page_info")
    Adapters.obj(PageInfoAdapter,
        false).write(writer, customScalarAdapters, value.pageInfo)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsV2 {
    var __items: List<CartItem?>? = null
    var __pageInfo: PageInfo4? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __items = Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter2,
            false))).read(reader, customScalarAdapters)
        1 -> __pageInfo = Adapters.obj(PageInfoAdapter,
            false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The items that were read are copied into a new ArrayList before
    // being passed to ItemsV2.
    return ItemsV2(
      ArrayList(__items!!), 
      __pageInfo!!
    )
  }
}

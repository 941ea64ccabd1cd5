/*
 * Handles a page of cart entries: read fills items, decoding each entry with ProductLineAdapter,
 * and fills page_info through PaginationAdapter2, then requires both. write emits the two fields
 * in the same order and converts the stored items back to the element type the list adapter
 * expects.
 */
package app.graphql.adapters

import app.graphql.ItemsV2WithPageInfo
import app.graphql.PageInfoNoCurrent
import app.graphql.CartItem2 as ProductLine
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsPageAdapter3 : Adapter<ItemsV2WithPageInfo> {
  val RESPONSE_NAMES = listOf("items", "page_info")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsV2WithPageInfo {
    var items: List<ProductLine?>? = null
    var pageInfo: PageInfoNoCurrent? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only the elements are wrapped in nullable, not the list itself, so a list such as
        // [entry, null] keeps its null element.
        0 -> items = Adapters.list(Adapters.nullable(Adapters.obj(ProductLineAdapter))).read(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.obj(PaginationAdapter2).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are asserted non-null, and items is passed on as an ArrayList, so the runtime
    // list from the list adapter must be an ArrayList for this cast to succeed.
    return ItemsV2WithPageInfo(items!! as ArrayList<*>, pageInfo!!)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsV2WithPageInfo) {
    writer.name("items")
    // The stored items are cast back to List<ProductLine?> to match what the list adapter writes.
    Adapters.list(Adapters.nullable(Adapters.obj(ProductLineAdapter))).write(writer, customScalarAdapters, (value.items as List<ProductLine?>))
    writer.name("page_info")
    Adapters.obj(PaginationAdapter2).write(writer, customScalarAdapters, value.pageInfo)
  }
}

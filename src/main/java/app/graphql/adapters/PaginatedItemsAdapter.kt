/*
 * Reads and writes a page of brand items together with its page info. Items are decoded through
 * SliderAdapter and the page info through PaginationAdapter4, both in the buffered obj(true) form
 * and both allowing null.
 */
package app.graphql.adapters

import app.graphql.Brands
import app.graphql.PageInfoHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaginatedItemsAdapter : Adapter<Brands> {
  val RESPONSE_NAMES: List<String> = listOf("items", "page_info")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Brands {
    var items: List<Any?>? = null
    var pageInfo: PageInfoHolder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // items must be a JSON array, but its entries may be null.
        0 -> items =
          SliderAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo =
          PaginationAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing items key throws a NullPointerException, while page_info stays optional.
    return Brands(
      items = items!! as ArrayList<Any?>,
      pageInfo = pageInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Brands
  ) {
    writer.name("items")
    // The items are cast to a list of BrandFragmentItem so they fit the list adapter built from
    // SliderAdapter.
    SliderAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items as List<app.graphql.BrandFragmentItem?>)
    writer.name("page_info")
    PaginationAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}

/*
 * Converts a product list with an optional total_count and an items array to and from
 * PreviouslyPurchasedProducts, reading each item through CartProductAdapter. CartItemData is used
 * here under the alias CartProduct2.
 */
package app.graphql.adapters

import app.graphql.CartItemData as CartProduct2
import app.graphql.PreviouslyPurchasedProducts
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SearchResultsAdapter: Adapter<PreviouslyPurchasedProducts> {
  val RESPONSE_NAMES = listOf(
    "total_count",
    "items",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviouslyPurchasedProducts
  ) {
    writer.name("total_count")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("items")
    // obj(true) buffers every item, so CartProductAdapter may rewind within it. The cast presents
    // value.items to the adapter as a list of CartProduct2.
    CartProductAdapter.obj(true).nullable().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.items as List<CartProduct2?>?
    )
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PreviouslyPurchasedProducts {
    var totalCount: Int? = null
    var items: List<CartProduct2?>? = null

    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> items = CartProductAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields stay null when they are missing or null in the JSON. total_count is not checked
    // against the number of items.
    return PreviouslyPurchasedProducts(
      totalCount = totalCount,
      items = items
    )
  }
}

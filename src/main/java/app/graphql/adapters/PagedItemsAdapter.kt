/*
 * Converts a page of items, made of an optional "total_count" and an optional "items" array, to
 * PreviouslyPurchasedProducts2. Each element is handled by CartItemAdapter, and the class imported
 * as WishlistItem is called CartItem in this file.
 */
package app.graphql.adapters

import app.graphql.WishlistItem as CartItem
import app.graphql.PreviouslyPurchasedProducts2
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PagedItemsAdapter : Adapter<PreviouslyPurchasedProducts2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "total_count", "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviouslyPurchasedProducts2 {
    var totalCount: Int? = null
    var items: List<CartItem?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // total_count is read on its own: nothing here checks it against the array length, so
        // total_count 40 with 10 items is kept as is.
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element object before CartItemAdapter reads it, and the
        // nullable/list/nullable chain allows both a null array and null entries.
        1 -> items =
            CartItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields may be null, and nothing in this step throws.
    return PreviouslyPurchasedProducts2(
      totalCount = totalCount,
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviouslyPurchasedProducts2
  ) {
    // The JSON name stays in snake_case while the property is totalCount, so the two must stay
    // paired by hand.
    writer.name("total_count")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("items")
    CartItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items as List<CartItem?>?)
  }
}

/*
 * Maps a JSON object's bundle_salable_stock number and items list to BundleProduct and back, and
 * hands each list element to BundleItemAdapter. Both fields are optional, so a missing key simply
 * leaves null.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BundleSalableStockAdapter2 : Adapter<BundleProduct> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "bundle_salable_stock",
    "items",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BundleProduct {
    var bundleSalableStock: Double? = null
    var items: List<Item?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads a list that may be null and whose elements may be null, so
        // {"items":[null,{...}]} gives a two-entry list with a null first entry.
        1 -> items = BundleItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BundleProduct(
      bundleSalableStock = bundleSalableStock,
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BundleProduct,
  ) {
    // Keys are written in a fixed order without opening an object, so the caller must already be
    // inside one.
    writer.name("bundle_salable_stock")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bundleSalableStock)
    writer.name("items")
    BundleItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}

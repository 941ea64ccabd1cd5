/*
 * Converts a bundle product JSON object to and from BundleProductItem, combining its own three
 * fields with a fragment that BundleAdapter parses from the same object. fromJson reads the
 * fields, rewinds the reader and passes it to BundleAdapter. toJson writes the fields and then
 * lets BundleAdapter append its own fields to the same open object.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BundleSalableStockAdapter {
    val KEYS = listOf("__typename", "bundle_salable_stock", "items")
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundleProductItem {
        var typename: String? = null
        var bundleSalableStock: Double? = null
        var items: List<Item?>? = null
        // selectName gives the index in KEYS of the next matching name, for example 1 for
        // bundle_salable_stock, or -1 once none is left, which ends the loop.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> items = BundleItemAdapter.obj(false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The bundle fragment is read from the same object, so the reader goes back to its start
        reader.rewind()
        val bundleProductData = BundleAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was absent, while a missing stock or items value stays
        // null.
        return BundleProductItem(
            typename = typename!!,
            bundleSalableStock = bundleSalableStock,
            items = items,
            bundleProductData = bundleProductData,
        )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BundleProductItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("bundle_salable_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bundleSalableStock)
        writer.name("items")
        BundleItemAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
        // There is no beginObject or endObject here, so the fragment's names land in the same
        // object as the fields above.
        BundleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bundleProductData
        )
    }

}

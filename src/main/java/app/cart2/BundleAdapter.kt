/*
 * Converts a bundle's JSON object, with its stock figure, dynamic-price flag and list of items, to
 * and from BundleProductData. Every field is optional. fromJson keeps null for absent fields and
 * returns once selectName reports the end of the object, while toJson writes all three fields in
 * keys order.
 */
package app.cart2

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BundleAdapter : Adapter<BundleProductData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundleProductData {
        var bundleSalableStock: Double? = null
        var dynamicPrice: Boolean? = null
        var items: List<ItemFragment?>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> dynamicPrice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // items may be null, and so may each entry. Every non-null entry is a nested
                // object parsed by CartItemAdapter8, so [null,{"uid":"a"}] yields a two-element
                // list whose first element is null and whose second has uid a and its other fields
                // null.
                2 -> items = CartItemAdapter8.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return BundleProductData(bundleSalableStock, dynamicPrice, items)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BundleProductData) {
        writer.name("bundle_salable_stock")
        NullableDoubleAdapter
            .toJson(writer, customScalarAdapters, value.bundleSalableStock)
        writer.name("dynamic_price")
        NullableBooleanAdapter
            .toJson(writer, customScalarAdapters, value.dynamicPrice)
        writer.name("items")
        CartItemAdapter8.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }

    val keys = listOf("bundle_salable_stock", "dynamic_price", "items")
}

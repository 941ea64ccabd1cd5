/*
 * Converts the bundle stock part of a product between JSON and OnBundleProduct2. fromJson reads
 * __typename, bundle_salable_stock and items, then rewinds to the start of the object so
 * BundleAdapter can read its own fields from the same JSON. toJson writes the three keys and then
 * lets BundleAdapter write into the same object.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.graphql.BundleOption2
import app.graphql.OnBundleProduct2
import app.graphql.adapters.CartItemAdapter4 as OptionsInputAdapter
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BundleSalableStockAdapter : Adapter<OnBundleProduct2> {
    val fieldNames = listOf("__typename", "bundle_salable_stock", "items")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnBundleProduct2 {
        var typeName: String? = null
        var salableStock: Double? = null
        var items: List<BundleOption2?>? = null
        // The loop stops at the first selectName result outside 0 to 2.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> salableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // items may be null, and so may each element; every non-null element is read by
                // CartItemAdapter4 under its import alias.
                2 -> items = OptionsInputAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val onBundleProduct = BundleAdapter.fromJson(reader, customScalarAdapters)
        // typeName!! throws NullPointerException when __typename was absent, while the salable
        // stock and items simply stay null when missing.
        return OnBundleProduct2(
            typeName!!,
            salableStock,
            items,
            onBundleProduct
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBundleProduct2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bundle_salable_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bundle_salable_stock)
        writer.name("items")
        OptionsInputAdapter.obj(false).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.items
        )
        // No key name comes before this call, so the fragment's fields join the current object,
        // matching the rewind in fromJson.
        BundleAdapter.toJson(writer, customScalarAdapters, value.bundleProductData)
    }

}

/*
 * Converts the bundle stock object between JSON and BundleProductItems with two functions on the
 * companion object instead of the Adapter overrides, so callers invoke BundleStockAdapter.fromJson
 * and BundleStockAdapter.toJson directly. Reading fills two nullable locals as matching keys
 * arrive and builds the result once selectName reports no further listed key; writing emits the
 * same two keys in the same order. Neither function opens or closes the JSON object, so the caller
 * must already be positioned inside it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BundleStockAdapter : Adapter<app.graphql.BundleProductItems> {
    companion object {
        val RESPONSE_NAMES = listOf("bundle_salable_stock", "items")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.BundleProductItems {
            var bundleSalableStock: Double? = null
            var items: List<app.graphql.ConfigurableItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // bundleSalableStock is a Double? read through NullableDoubleAdapter, matching toJson.
                    0 -> bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // items may be absent, null, or a list with null entries; each present entry
                    // is read by CartOptionsAdapter without buffering.
                    1 -> items = CartOptionsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql.BundleProductItems(
                bundleSalableStock = bundleSalableStock,
                items = items
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: app.graphql.BundleProductItems
        ) {
            writer.name("bundle_salable_stock")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bundleSalableStock)
            writer.name("items")
            CartOptionsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }
}

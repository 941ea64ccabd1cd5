/*
 * Converts a ProductDetails to and from JSON. The five listed fields are read by name in any
 * order, and stock_status is mapped from its raw string onto the StockStatus enum. A BundleProduct
 * fragment is read in a second pass only when __typename names that type.
 */
package app.cart2

import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object BundleProductAdapter : Adapter<ProductDetails> {
    val RESPONSE_NAMES =
        listOf("__typename", "sku", "stock_status", "url_key", "only_x_left_in_stock")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("stock_status")
        // The enum is written as its raw string, the same form that fromJson matches back against
        // rawValue.
        writer.value(value.stockStatus.rawValue)
        writer.name("url_key")
        StringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
        // Fragment fields, when present, follow the five own fields through the same writer.
        value.onBundleProduct?.also {
            BundleSalableStockAdapter2.toJson(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails {
        var typename: String? = null
        var sku: String? = null
        var stockStatus: StockStatus? = null
        var urlKey: String? = null
        var onlyXLeftInStock: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { typename = it }
                1 -> StringAdapter.fromJson(reader, customScalarAdapters).also { sku = it }
                // A string with no matching rawValue, for example "X", becomes UNKNOWN__ rather
                // than throwing.
                2 -> reader.nextString()!!.let { rawValue ->
                        StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ 
                }.also { stockStatus = it }
                3 -> StringAdapter.fromJson(reader, customScalarAdapters).also { urlKey = it }
                4 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters).also { onlyXLeftInStock = it }
                else -> break
            }
        }
        // Without __typename the fragment check cannot run, so a missing one throws
        // IllegalStateException.
        check(typename != null) {
            "__typename was not found"
        }
        var onBundleProduct: BundleProduct? = null
        // Fragment fields are read again from the start only when the type matches
        if (possibleTypes("BundleProduct").evaluate(customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext, null)) {
            // This is needed because the loop above has already moved past every field of this
            // object.
            reader.rewind()
            onBundleProduct = BundleSalableStockAdapter2.fromJson(reader, customScalarAdapters)
        }
        // sku, stockStatus and urlKey are required and throw NullPointerException when absent;
        // onlyXLeftInStock and onBundleProduct may stay null.
        return ProductDetails(typename!!, sku!!, stockStatus!!, urlKey!!, onlyXLeftInStock, onBundleProduct)
    }
}

/*
 * Reads and writes PreviouslyBoughtProduct JSON through two companion functions, read and write,
 * which subclasses of this abstract adapter can call. read loops over field names, stores each
 * value by its index in FIELD_NAMES, and then builds the product, requiring every field except
 * url_key and only_x_left_in_stock. Nested objects go through UrlAdapter5, MaximumPriceAdapter5
 * and CartControlAdapter, each wrapped by obj(false). stock_status is mapped between StockStatus
 * and its raw string.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.StockStatus

abstract class ProductAdapter2 : Adapter<PreviouslyBoughtProduct> {
    companion object {
        /**
         * Each position in this list is the case number in read, and write emits the fields in
         * this same order, with __typename last.
         */
        val FIELD_NAMES: kotlin.collections.List<String> = listOf(*kotlin.arrayOf("uid", "name", "sku", "url_key", "thumbnail", "only_x_left_in_stock", "stock_status", "price_range", "cart_control", "__typename"))

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviouslyBoughtProduct) {
            writer.name("uid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uid)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("sku")
            StringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("url_key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
            writer.name("thumbnail")
            UrlAdapter5.obj(false).toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("only_x_left_in_stock")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
            writer.name("stock_status")
            // The enum is written as its rawValue string, which read maps back to a constant by
            // comparing rawValue.
            writer.value(value.stockStatus.rawValue)
            writer.name("price_range")
            MaximumPriceAdapter5.obj(false).toJson(writer, customScalarAdapters, value.priceRange)
            writer.name("cart_control")
            CartControlAdapter.obj(false).toJson(writer, customScalarAdapters, value.cartControl)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviouslyBoughtProduct {
            var uid: String? = null
            var name: String? = null
            var sku: String? = null
            var urlKey: String? = null
            var thumbnail: Thumbnail3? = null
            var onlyXLeftInStock: Double? = null
            var stockStatus: StockStatus? = null
            var priceRange: PriceRange? = null
            var cartControl: CartControl2? = null
            var typename: String? = null
            // Fields may arrive in any order; each case stores its value, and any result other
            // than 0 to 9 ends the loop.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> thumbnail = UrlAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                    5 -> onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader,
                    customScalarAdapters)
                    6 -> {
                        // Raw values without a matching constant map to UNKNOWN__
                        val rawValue = reader.nextString()!!
                        // values() builds a new array on each call and find scans it, so this
                        // lookup is linear in the number of StockStatus constants.
                        stockStatus = StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__
                    }

                    7 -> priceRange = MaximumPriceAdapter5.obj(false).fromJson(reader,
                    customScalarAdapters)
                    8 -> cartControl = CartControlAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    9 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // uid, name, sku, thumbnail, stock_status, price_range, cart_control and __typename
            // must all have been read, or their !! throws NullPointerException; urlKey and
            // onlyXLeftInStock may stay null.
            return PreviouslyBoughtProduct(
                uid = uid!!,
                name = name!!,
                sku = sku!!,
                urlKey = urlKey,
                thumbnail = thumbnail!!,
                onlyXLeftInStock = onlyXLeftInStock,
                stockStatus = stockStatus!!,
                priceRange = priceRange!!,
                cartControl = cartControl!!,
                typename = typename!!
            )
        }
    }
}

/*
 * Converts a product's stock information between JSON and ProductStockInfo: a required sku, an
 * optional remaining-quantity number and a stock_status enum. The enum travels as its raw string,
 * which is written directly with writer.value and matched back against the StockStatus constants
 * on reading.
 */
package app.cart2

import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object StockStatusAdapter : Adapter<ProductStockInfo> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductStockInfo) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.only_x_left_in_stock)
        writer.name("stock_status")
        // Writing rawValue keeps toJson and fromJson in step, since fromJson compares the string
        // it reads against the same property.
        writer.value(value.stock_status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStockInfo {
        var sku: String? = null
        var onlyXLeftInStock: Double? = null
        var stockStatus: StockStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = reader.nextString()!!
                    // A raw string that matches no constant's rawValue becomes
                    // StockStatus.UNKNOWN__ instead of failing, so an unrecognized value still
                    // parses; the !! above rejects a null result from nextString.
                    stockStatus = StockStatus.values().firstOrNull { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // sku and stock_status are required and throw through !! if absent, while
        // only_x_left_in_stock may stay null.
        return ProductStockInfo(
            sku = sku!!,
            only_x_left_in_stock = onlyXLeftInStock,
            stock_status = stockStatus!!
        )
    }

    val RESPONSE_FIELDS = listOf("sku", "only_x_left_in_stock", "stock_status")
}

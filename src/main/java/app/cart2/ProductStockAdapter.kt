/*
 * Converts a StockProduct to and from JSON, reading sku, only_x_left_in_stock and stock_status by
 * name in any order and mapping the status string onto the StockStatus enum.
 */
package app.cart2

import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ProductStockAdapter : Adapter<StockProduct> {
    val RESPONSE_NAMES =
        listOf("sku", "only_x_left_in_stock", "stock_status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockProduct) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        // Writes the enum's raw string, which fromJson maps back by comparing it with rawValue.
        writer.value(value.stockStatus.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockProduct {
        var sku: String? = null
        var onlyXLeftInStock: Double? = null
        var stockStatus: StockStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { sku = it }
                1 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters).also { onlyXLeftInStock = it }
                // An unrecognised status string, for example "X", falls back to UNKNOWN__ rather
                // than throwing.
                2 -> reader.nextString()!!.let { rawValue ->
                        StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ 
                }.also { stockStatus = it }
                else -> break
            }
        }
        // sku and stockStatus are required and throw NullPointerException when absent, but
        // onlyXLeftInStock may be null. For example, {"sku":"a","stock_status":"X"} gives
        // StockProduct("a", null, UNKNOWN__).
        return StockProduct(sku!!, onlyXLeftInStock, stockStatus!!)
    }
}

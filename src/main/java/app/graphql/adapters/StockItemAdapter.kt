/*
 * Converts a product stock object, with its SKU, an optional remaining-quantity number and a stock
 * status enum, into StockProductData and back. The status is read and written as its raw string,
 * not through a scalar adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.StockProductData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.StockStatus

object StockItemAdapter : Adapter<StockProductData> {

    val RESPONSE_NAMES =
        listOf("sku", "only_x_left_in_stock", "stock_status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StockProductData {
        var sku: String? = null
        // Only this field may be missing or null; sku and stockStatus are checked with !! when the
        // result is built.
        var onlyXLeft: Double? = null
        var stockStatus: StockStatus? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> onlyXLeft = NullableDoubleAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                // Unknown raw values map to UNKNOWN__
                2 -> stockStatus = StockStatus.Companion.safeValueOf(reader.nextString()!!)

                else -> break@loop
            }
        }

        // reader.nextString()!! throws when stock_status is a JSON null, and !! here throws when
        // sku or stock_status never appeared.
        return StockProductData(sku!!, onlyXLeft, stockStatus!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StockProductData
    ) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        // The enum's rawValue is written as a plain string, the same form that safeValueOf reads
        // back.
        writer.value(value.stockStatus.rawValue)
    }
}

/*
 * Converts ProductStock to and from a JSON object holding an optional remaining quantity and an
 * optional StockStatus. TypeAdapter.stockStatusAdapter, wrapped in nullable(), converts the
 * status, so a JSON null status maps to null. Neither field is required when reading.
 */
package app.cart2

import app.adapter.TypeAdapter
import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object StockStatusAdapter2 : Adapter<ProductStock> {
    /**
     * The JSON names are kept as they are in ProductStock's properties, while the local variables
     * in fromJson use camel case.
     */
    val keys = listOf("only_x_left_in_stock", "stock_status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductStock) {
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.only_x_left_in_stock)
        writer.name("stock_status")
        TypeAdapter.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stock_status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStock {
        var onlyXLeftInStock: kotlin.Double? = null
        var stockStatus: StockStatus? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null reach stockStatus without calling the wrapped
                // adapter.
                1 -> stockStatus = TypeAdapter.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductStock(
            only_x_left_in_stock = onlyXLeftInStock,
            stock_status = stockStatus
        )
    }
}

/*
 * Converts an object holding the optional max_sale_qty and min_sale_qty limits between JSON and
 * StockQtyTerm; CartProductAdapter uses it for each stockQtyTerm entry.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaleQtyLimitsAdapter : Adapter<StockQtyTerm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockQtyTerm {
        var maxSaleQty: Double? = null
        var minSaleQty: Double? = null
        while (true) {
            // Either limit may be absent or null and then stays null, so {"max_sale_qty": 5} gives
            // a maximum of 5.0 and a null minimum.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> maxSaleQty = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> minSaleQty = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return StockQtyTerm(
                    max_sale_qty = maxSaleQty,
                    min_sale_qty = minSaleQty
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StockQtyTerm,
    ) {
        // Both keys are written every time, in the same order as RESPONSE_NAMES.
        writer.name("max_sale_qty")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max_sale_qty)
        writer.name("min_sale_qty")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min_sale_qty)
    }

    /**
     * These positions fix the branch indices: 0 is the maximum and 1 the minimum.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("max_sale_qty", "min_sale_qty")
}

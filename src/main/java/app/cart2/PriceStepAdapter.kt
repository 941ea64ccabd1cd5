/*
 * Maps a cart_control object to and from CartControl3; the object holds a minimum amount, maximum
 * amount, increment step and unit. All four fields are nullable strings, so fromJson accepts an
 * object that lacks any of them, and toJson writes JSON null for absent values. Keys are matched
 * by position in RESPONSE_NAMES, so they may arrive in any order.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object PriceStepAdapter : Adapter<CartControl3> {
    /**
     * This order fixes the indices matched in fromJson; reordering the list without the when
     * branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "min_amount",
        "max_amount",
        "increment_step",
        "unit"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartControl3) {
        writer.name("min_amount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmount)
        writer.name("max_amount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
        writer.name("increment_step")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementStep)
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartControl3 {
        var _minAmount: String? = null
        var _maxAmount: String? = null
        var _incrementStep: String? = null
        var _unit: String? = null
        // The label lets break leave the while loop from inside when; a selectName result outside
        // 0..3 ends reading.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _minAmount =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> _maxAmount =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> _incrementStep =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> _unit =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        return CartControl3(
            minAmount = _minAmount,
            maxAmount = _maxAmount,
            incrementStep = _incrementStep,
            unit = _unit
        )
    }
}

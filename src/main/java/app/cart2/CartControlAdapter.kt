/*
 * Converts CartControl2 to and from a JSON object with four optional string fields. fromJson loops
 * over field names and stores each value by its index in RESPONSE_NAMES. toJson writes all four
 * names in that same order, and writes null for any value that is absent.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartControlAdapter : Adapter<CartControl2> {
    /**
     * Each position in this list is the case number in fromJson, so reordering it needs matching
     * changes to the when branches.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(*kotlin.arrayOf("min_amount", "max_amount", "increment_step", "unit"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CartControl2 {
        var minAmount: String? = null
        var maxAmount: String? = null
        var incrementStep: String? = null
        var unit: String? = null
        // Example: {"min_amount":"1","unit":"kg"} leaves maxAmount and incrementStep null, giving
        // CartControl2("1", null, null, "kg").
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> incrementStep = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CartControl2(
            minAmount = minAmount,
            maxAmount = maxAmount,
            incrementStep = incrementStep,
            unit = unit
        )
    }

    /**
     * Every key is always written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartControl2) {
        writer.name("min_amount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmount)
        writer.name("max_amount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
        writer.name("increment_step")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementStep)
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}

/*
 * Converts a FinalPriceValue to and from a JSON object holding one "value" number, using Apollo's
 * DoubleAdapter for the number. Neither method opens or closes the object, so callers must wrap
 * it, for example with obj().
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter6 : Adapter<FinalPriceValue> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalPriceValue,
    ) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPriceValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If "value" never appeared before the loop ended, the !! throws, so a missing price fails
        // the read instead of yielding null.
        return FinalPriceValue(value!!)
    }
}

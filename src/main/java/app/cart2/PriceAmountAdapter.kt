/*
 * Converts a FinalPriceSum to and from a JSON object with one required "value" number.
 * PriceSetAdapter wraps it in obj(false) and uses it for its "final_price" field, and that wrapper
 * supplies the object's braces.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceAmountAdapter : Adapter<FinalPriceSum> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalPriceSum,
    ) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FinalPriceSum {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without "value" makes the !! throw here instead of producing a FinalPriceSum
        // with no amount.
        return FinalPriceSum(value!!)
    }
}

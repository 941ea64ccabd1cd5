/*
 * Reads and writes PriceValue3 as a JSON object with a single nullable number under value.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceValueAdapter3 : Adapter<PriceValue3> {
    private val RESPONSE_NAMES = listOf("value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceValue3 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            // Only index 0, for "value", sets the local; any other result breaks out of the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // value is left nullable, so an absent key and a JSON null both give PriceValue3(value =
        // null).
        return PriceValue3(
            value = value,
        )
    }

    /**
     * The value key is written every time, with JSON null standing in for a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceValue3) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

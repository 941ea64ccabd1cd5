/*
 * Converts TotalValue to and from a JSON object carrying one optional number under the key value.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalValueAdapter : Adapter<TotalValue> {
    private val RESPONSE_NAMES = listOf("value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalValue {
        var value: kotlin.Double? = null
        loop@ while (true) {
            // Index 0 is the only recognised key; anything else ends the read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Because value is nullable, both a missing key and JSON null give TotalValue(value =
        // null) without throwing.
        return TotalValue(
            value = value,
        )
    }

    /**
     * value is always written, as JSON null when it is null, so readers always find the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

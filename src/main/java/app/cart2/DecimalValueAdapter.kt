/*
 * Reads and writes a JSON object whose single value field is an optional number, as DecimalValue.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DecimalValueAdapter : Adapter<DecimalValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DecimalValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // NullableDoubleAdapter passes a JSON null through as null instead of failing.
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If value never appears, the result holds null and no exception is thrown; {} gives
        // DecimalValue(null).
        return DecimalValue(
            value = value
        )
    }

    /**
     * Only the field is written, and opening and closing the object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DecimalValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Reads and writes a JSON object whose value field is an optional number, as RateValue.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateValueAdapter : Adapter<RateValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // A JSON null value is accepted and becomes a null value rather than an error.
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object has no value field, RateValue is built with null, so {} gives
        // RateValue(null).
        return RateValue(
            value = value
        )
    }

    /**
     * Only the value field is written, and the surrounding object is opened and closed by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

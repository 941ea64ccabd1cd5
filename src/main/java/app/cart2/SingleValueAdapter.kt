/*
 * Converts a SingleValue to and from a JSON object that has one nullable number field named value.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SingleValueAdapter : Adapter<SingleValue> {
    val RESPONSE_NAMES = listOf("value")

    /**
     * Always writes the value key, as null when the number is null, so the output reads back to an
     * equal SingleValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // A missing key leaves value null without throwing: {} gives SingleValue(null), and
        // {"value":3.0} gives SingleValue(3.0).
        return SingleValue(value)
    }
}

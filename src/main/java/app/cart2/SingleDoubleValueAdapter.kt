/*
 * Converts a SingleDoubleValue to and from a JSON object that has one nullable number field named
 * value.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SingleDoubleValueAdapter : Adapter<SingleDoubleValue> {
    val RESPONSE_NAMES = listOf("value")

    /**
     * The key is always written, as JSON null when value is null, so fromJson rebuilds an equal
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleDoubleValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleDoubleValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // Nothing is required here: {} yields SingleDoubleValue(null), and {"value":1.5} yields
        // SingleDoubleValue(1.5).
        return SingleDoubleValue(value)
    }
}

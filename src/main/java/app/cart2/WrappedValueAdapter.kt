/*
 * Converts WrappedValue to and from a JSON object with one optional double under "value", using
 * NullableDoubleAdapter in both directions.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrappedValueAdapter : Adapter<WrappedValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WrappedValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so a missing or null "value" gives WrappedValue(value = null); for
        // example, {} reads as WrappedValue(null).
        return WrappedValue(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrappedValue) {
        writer.name("value")
        // The key is always written, and a null value becomes "value": null.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

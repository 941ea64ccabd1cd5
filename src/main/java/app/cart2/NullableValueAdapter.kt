/*
 * Converts NullableValue to and from a JSON object with one optional double under "value", read
 * and written through NullableDoubleAdapter.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableValueAdapter : Adapter<NullableValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NullableValue {
        // value stays null when the object has no "value" key, so {} and {"value": null} both give
        // NullableValue(value = null).
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NullableValue(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableValue) {
        // A null value is still written with its key, so {} read in comes back out as {"value":
        // null}.
        writer.name("value")
        // Reading and writing both go through NullableDoubleAdapter, so the two directions must change together.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

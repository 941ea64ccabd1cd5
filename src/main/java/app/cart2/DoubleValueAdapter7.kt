/*
 * Reads and writes a JSON object with one optional value field as DoubleValue, so {"value":3.5}
 * gives DoubleValue(3.5) and {} gives DoubleValue(null). AmountAdapter3 uses it, wrapped in
 * obj(false), for its nested amount object.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueAdapter7 : Adapter<DoubleValue> {
    val keys = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValue {
        var value: Double? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return DoubleValue(value)
            }
        }
    }

    /**
     * Writes the field even when the value is null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

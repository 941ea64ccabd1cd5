/*
 * Maps an object with one optional numeric field, value, to and from DoubleValue.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object DoubleValueAdapter5 : Adapter<DoubleValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValue) {
        writer.name("value")
        // NullableDoubleAdapter writes a JSON null when value is null.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without value, or with value null, gives DoubleValue(value = null); nothing
        // here throws for a missing field.
        return DoubleValue(value = value)
    }
    val RESPONSE_FIELDS = listOf("value")
}

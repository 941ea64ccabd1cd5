/*
 * Converts a SingleDouble to and from a JSON object that has one nullable number field named
 * value.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SingleDoubleAdapter : Adapter<SingleDouble> {
    val RESPONSE_NAMES = listOf("value")

    /**
     * Always writes the key, as null when value is null, so toJson output reads back to an equal
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleDouble) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleDouble {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // A missing or null value never throws: {} yields SingleDouble(null), and {"value":2.5}
        // yields SingleDouble(2.5).
        return SingleDouble(value)
    }
}

/*
 * Reads and writes an object with one optional numeric "value" key, kept in JobKey's field v.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumericValueAdapter : Adapter<JobKey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobKey {
        var value: Double? = null
        while (true) {
            // A missing key and a JSON null both leave value null; with no required field, a
            // missing key never makes decoding fail.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return JobKey(
                    v = value
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobKey,
    ) {
        // The key is written even when v is null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.v)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("value")
}

/*
 * Reads and writes an AmountValue as a JSON object with one required double field named value,
 * using the shared double adapter.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter5: Adapter<AmountValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountValue) {
        writer.name("value")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountValue {
        var value: Double? = null
        while (true) {
            // Indexes follow the order of fieldNames. Any result other than 0 leaves the loop.
            when (reader.selectName(fieldNames)) {
                0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when no value field was read.
        return AmountValue(value!!)
    }

    val fieldNames = listOf("value")
}

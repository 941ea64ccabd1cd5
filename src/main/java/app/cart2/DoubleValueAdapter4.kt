/*
 * Reads and writes a JSON object with one required numeric value field, as GrandTotalValue.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueAdapter4 : Adapter<GrandTotalValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotalValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // DoubleAdapter expects a number, so a JSON null here fails instead of being kept.
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value!! throws when the field is missing: {} fails, while {"value": 12.5} gives
        // GrandTotalValue(12.5).
        return GrandTotalValue(
            value!!
        )
    }

    /**
     * Only the name and number are emitted, inside an object the caller opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrandTotalValue) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Reads and writes a JSON object with one required numeric value field, as RegularPriceValue.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueDoubleAdapter : Adapter<RegularPriceValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPriceValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // DoubleAdapter expects a number, so a JSON null value causes a failure at this
                // point.
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value!! throws when the field is absent: {} fails, while {"value": 9.99} gives
        // RegularPriceValue(9.99).
        return RegularPriceValue(
            value!!
        )
    }

    /**
     * Only the value name and number are written, inside an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPriceValue) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

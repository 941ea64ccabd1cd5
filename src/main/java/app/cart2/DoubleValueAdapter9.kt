/*
 * Reads and writes a TotalTax as a JSON object holding one required number under "value".
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

object DoubleValueAdapter9 : Adapter<TotalTax> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalTax) {
        writer.name("value")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalTax {
        var value:Double? = null
        // Each "value" seen replaces the one before, and the loop ends once selectName returns no
        // index.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws a NullPointerException when the object has no "value" field; for {"value": 2.5}
        // the result is TotalTax(2.5).
        return TotalTax(value!!)
    }
}

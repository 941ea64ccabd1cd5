/*
 * Converts a GrandTotal to and from a JSON object with one required numeric field, `value`. toJson
 * writes the name and hands the number to DoubleAdapter. fromJson matches names with selectName
 * and builds the record once the loop ends.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.GrandTotal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [GrandTotal] record, mapping the `value` field to a [Double].
 */
object AmountAdapter : Adapter<GrandTotal> {
    /**
     * selectName returns a match as its index in this list, so index 0 below means `value`.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GrandTotal
    ) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotal {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // `!!` throws NullPointerException when no `value` field was read.
        return GrandTotal(
            value!!
        )
    }
}

/*
 * Converts GrandTotalAmount to and from a JSON object whose single field "value" is a required
 * double, read with DoubleAdapter and written back under the same name.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueAdapter8 : Adapter<GrandTotalAmount> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GrandTotalAmount {
        var value: Double? = null
        // L0 gives the index of the next known field; any other result ends the object
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If "value" never appears, value stays null and value!! throws NullPointerException. If
        // it appears twice, the later number wins.
        return GrandTotalAmount(
            value!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GrandTotalAmount
    ) {
        writer.name("value")
        // Only the name and number are written; whoever calls this adapter opens and closes the
        // surrounding object.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

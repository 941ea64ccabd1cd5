/*
 * Converts a GrandTotal to and from a JSON object whose one field, value, is a required double.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalAmountAdapter : Adapter<GrandTotal> {
    val names = listOf("value")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GrandTotal
    ) {
        writer.name("value")
        Adapters.double.write(writer, customScalarAdapters, value.value)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GrandTotal {
        var value: Double? = null
        // value must appear at least once or the !! below throws NullPointerException. A repeated
        // key keeps the last number.
        while (reader.selectName(names) == 0) {
            value = Adapters.double.read(reader, customScalarAdapters)
        }
        return GrandTotal(value!!)
    }
}

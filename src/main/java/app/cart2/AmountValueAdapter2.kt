/*
 * Converts an Amount to and from a JSON object whose one optional numeric field is value. Neither
 * method opens or closes the object, so the caller must do that around both read and write.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountValueAdapter2 : Adapter<Amount> {
    val names = listOf("value")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Amount
    ) {
        writer.name("value")
        Adapters.nullableDouble.write(writer, customScalarAdapters, value.value)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Amount {
        var value: Double? = null
        // The loop runs while the next name is value. An absent key leaves value null, and a
        // repeated key keeps the last number read.
        while (reader.selectName(names) == 0) {
            value = Adapters.nullableDouble.read(reader, customScalarAdapters)
        }
        return Amount(value)
    }
}

/*
 * Maps an Amount to and from a JSON object with one optional numeric "value". The read loop ends
 * at the first selectName result other than 0.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingAdapter : Adapter<Amount> {
    val RESPONSE_NAMES = FieldNames.of("value")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount) {
        writer.name("value")
        Adapters.nullableDouble.write(writer, customScalarAdapters, value.value)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var value: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.nullableDouble.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied, so {} yields Amount(value = null) rather than an exception, and a
        // repeated key keeps the last value read.
        return Amount(
            value = value
        )
    }
}

package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the single-field object {"value": number} to Amount2. The field is required, as Amount2
 * holds a plain double: a missing key makes the !! throw NullPointerException.
 */
object PriceValueAdapter : Adapter<Amount2> {
    val RESPONSE_NAMES = FieldNames.of("value")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount2) {
        writer.name("value")
        Adapters.doubleValue.write(writer, customScalarAdapters, value.value)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount2 {
        var value: Double? = null

        while (true) {
            // Only index 0 is handled. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.doubleValue.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount2(
            value!!
        )
    }
}

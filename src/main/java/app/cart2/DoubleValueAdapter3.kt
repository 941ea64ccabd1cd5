/*
 * Converts a DoubleValue2 to and from a JSON object whose only field, "value", goes through
 * priceAdapter in both directions.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueAdapter3 : Adapter<DoubleValue2> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValue2) {
        writer.name("value")
        Adapters.priceAdapter.write(writer, customScalarAdapters, value.value)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValue2 {
        var value: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value may be null. Because there is no !! on it, a missing or null field
                // leaves DoubleValue2.value null instead of failing.
                0 -> value = Adapters.priceAdapter.read(reader, customScalarAdapters) as Double?
                else -> break
            }
        }

        return DoubleValue2(
            value = value,
        )
    }
}

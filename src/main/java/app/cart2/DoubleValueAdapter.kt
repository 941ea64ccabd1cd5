/*
 * Maps a RegularPriceAmount to and from {"value": number}. Unlike Amount3 and Amount, the number
 * is required here.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueAdapter : Adapter<RegularPriceAmount> {
    val RESPONSE_NAMES = FieldNames.of("value")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPriceAmount) {
        writer.name("value")
        Adapters.double.write(writer, customScalarAdapters, value.value)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPriceAmount {
        var value: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.double.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor takes value positionally, and the !! throws NullPointerException when
        // the key never appeared, as in {}.
        return RegularPriceAmount(
            value!!
        )
    }
}

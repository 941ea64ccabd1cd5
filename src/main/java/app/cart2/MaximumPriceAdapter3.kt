/*
 * Converts a PriceRangeV2 to and from a JSON object holding a single maximum_price object.
 * PriceAdapter reads and writes that nested object.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MaximumPriceAdapter3 : Adapter<PriceRangeV2> {
    val RESPONSE_NAMES: List<String> = listOf("maximum_price")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeV2) {
        writer.name("maximum_price")
        Adapters.obj(PriceAdapter, false).write(writer, customScalarAdapters, value.maximum_price)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeV2 {
        var maximumPrice: MaximumPrice3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast to non-null MaximumPrice3 throws on a JSON null, so the nested object
                // is required.
                0 -> maximumPrice = Adapters.obj(PriceAdapter, false).read(reader, customScalarAdapters) as MaximumPrice3
                else -> break
            }
        }

        // maximumPrice!! throws when the maximum_price name never appeared.
        return PriceRangeV2(
            maximum_price = maximumPrice!!,
        )
    }
}

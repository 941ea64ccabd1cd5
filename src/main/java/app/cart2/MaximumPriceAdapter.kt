/*
 * Maps a PriceRange2 to and from a JSON object holding one required nested object, maximum_price.
 * That object's contents are handled by PriceSetAdapter wrapped in Adapters.obj.
 */
package app.cart2

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

object MaximumPriceAdapter : Adapter<PriceRange2> {
    val RESPONSE_NAMES = FieldNames.of("maximum_price")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange2) {
        writer.name("maximum_price")
        Adapters.obj(PriceSetAdapter).write(writer, customScalarAdapters, value.maximum_price)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange2 {
        var maximumPrice: MaximumPriceWithDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> maximumPrice = Adapters.obj(PriceSetAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A price range cannot be built without maximum_price: the missing key leaves maximumPrice
        // null and the !! throws NullPointerException.
        return PriceRange2(
            maximum_price = maximumPrice!!
        )
    }
}

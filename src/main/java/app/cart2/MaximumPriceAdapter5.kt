/*
 * Reads and writes a PriceRange that carries only its maximum_price object. The object's own
 * fields are handled by ProductPricesAdapter through Adapters.obj.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MaximumPriceAdapter5: Adapter<PriceRange> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange) {
        writer.name("maximum_price")
        // Reading and writing pass the same obj flag, false; keep them paired when changing
        // either.
        Adapters.obj(ProductPricesAdapter, false).toJson(writer, customScalarAdapters, value.maximumPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange {
        var maximumPrice: MaximumPrice2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> maximumPrice = Adapters.obj(ProductPricesAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // maximum_price is required; if it is absent, this line throws NullPointerException.
        return PriceRange(maximumPrice!!)
    }

    val fieldNames = listOf("maximum_price")
}

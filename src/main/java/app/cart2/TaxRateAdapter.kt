/*
 * Converts an OrderRate to and from a JSON object with a required string name and a required
 * integer rate. OrderAdapter2 uses it for each orderRate element.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaxRateAdapter : Adapter<OrderRate> {
    val fieldNames =
        listOf(
            "name",
            "rate"
        )

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderRate
    ) {
        writer.name("name")
        Adapters.string.write(writer, customScalarAdapters, value.name)

        writer.name("rate")
        Adapters.int.write(writer, customScalarAdapters, value.rate)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderRate {
        var name: String? = null
        var rate: Int? = null

        // Reading goes on until selectName returns neither 0 nor 1, so the two keys may come in
        // either order. If name or rate never appears, the matching !! below throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = Adapters.string.read(reader, customScalarAdapters)
                1 -> rate = Adapters.int.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderRate(
            name = name!!,
            rate = rate!!
        )
    }
}

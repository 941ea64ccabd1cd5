/*
 * Converts MaximumPriceWithDetails to and from a JSON object that holds two nested price objects,
 * "final_price" and "regular_price". Each nested object goes to a single-value adapter wrapped in
 * obj(false), and the wrapper adds the begin and end of the nested object, which those adapters do
 * not write themselves.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PriceSetAdapter : Adapter<MaximumPriceWithDetails> {
    val RESPONSE_NAMES = listOf("final_price", "regular_price")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MaximumPriceWithDetails,
    ) {
        writer.name("final_price")
        PriceAmountAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("regular_price")
        DoubleValueAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.regularPrice)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MaximumPriceWithDetails {
        var finalPrice: FinalPriceSum? = null
        var regularPrice: RegularPriceAmount? = null
        // The two keys may arrive in either order, because selectName matches each one against
        // RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    finalPrice =
                        PriceAmountAdapter.obj(false)
                            .fromJson(reader, customScalarAdapters)
                1 ->
                    regularPrice =
                        DoubleValueAdapter.obj(false)
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both prices are required: if either key is absent, its !! throws and no partial result
        // is returned.
        return MaximumPriceWithDetails(
            finalPrice = finalPrice!!,
            regularPrice = regularPrice!!
        )
    }
}

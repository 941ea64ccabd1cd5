/*
 * Converts FinalPrice to and from a JSON object holding one required double under "value". The
 * loop keeps the last value read and ends when selectName returns anything other than 0.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiscountAmountAdapter : Adapter<FinalPrice> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FinalPrice {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing value leaves value null, and value!! then throws NullPointerException, so {}
        // cannot be read.
        return FinalPrice(value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

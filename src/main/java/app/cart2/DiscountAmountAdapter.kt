package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * Builds FinalPrice from an object holding a single "value" field.
 */
object DiscountAmountAdapter : a_2<FinalPrice> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2):
            FinalPrice {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "value" makes the !! throw, so a FinalPrice is never built with a null value.
        return FinalPrice(value!!)
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: FinalPrice) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * Used for total_shipping in CartPrices, an object with one required "value" number.
 */
object ShippingAmountAdapter : a_2<TotalShipping> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2):
            TotalShipping {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the response lacks "value", the !! throws instead of returning a TotalShipping.
        return TotalShipping(value!!)
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: TotalShipping) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

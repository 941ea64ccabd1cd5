package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object PriceValueAdapter3 : a_2<PriceValue3> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * Reads until an index outside RESPONSE_NAMES comes back. A missing value field leaves value
     * null instead of failing.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): PriceValue3 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PriceValue3(
            value = value,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: PriceValue3) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

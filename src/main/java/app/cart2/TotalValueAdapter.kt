package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object TotalValueAdapter : a_2<TotalValue> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * value is optional, so if it never arrives TotalValue is built with null instead of throwing.
     * Any index other than 0 ends the loop.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): TotalValue {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TotalValue(
            value = value,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: TotalValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

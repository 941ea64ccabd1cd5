package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object AmountValueAdapter3 : a_2<AmountValue3> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * Only the value field is recognised. An absent value stays null, and the loop stops at the
     * first unmatched index.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): AmountValue3 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AmountValue3(
            value = value,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: AmountValue3) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

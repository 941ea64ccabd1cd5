package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object ValueDoubleAdapter : a_2<RegularPriceValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): RegularPriceValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value is required, and a missing key makes the !! throw NullPointerException instead of
        // building a RegularPriceValue.
        return RegularPriceValue(
            value!!
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: RegularPriceValue) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object WrappedValueAdapter : a_2<WrappedValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2):
            WrappedValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent "value" key is not an error, and the WrappedValue is built with a null value.
        return WrappedValue(value = value)
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: WrappedValue) {
        // The key is written every time, even when value is null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

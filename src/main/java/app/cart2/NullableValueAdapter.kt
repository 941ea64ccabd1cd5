package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object NullableValueAdapter : a_2<NullableValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2):
            NullableValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "value" is allowed and gives a NullableValue with a null value, unlike the
        // adapters that use !!.
        return NullableValue(value = value)
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: NullableValue) {
        writer.name("value")
        // Reading and writing both go through NullableDoubleAdapter, so the two directions must change together.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

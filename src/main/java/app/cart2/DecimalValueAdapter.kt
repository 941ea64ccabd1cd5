package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object DecimalValueAdapter : a_2<DecimalValue> {
    val KEYS = listOf("value")
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): DecimalValue {
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied here, so value stays null when the key is absent and that null is
        // accepted.
        return DecimalValue(
            value = value
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: DecimalValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

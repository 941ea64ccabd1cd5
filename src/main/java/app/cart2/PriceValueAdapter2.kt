/*
 * Maps PriceValue2 to and from a JSON object whose only field, value, is a nullable number.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object PriceValueAdapter2 : Adapter<PriceValue2> {
    val keys = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceValue2) {
        writer.name("value")
        // NullableDoubleAdapter writes JSON null when value is null, so the value key is always
        // present in the output.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceValue2 {
        var value: kotlin.Double? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing value and a null value are not told apart; both become value = null.
        return PriceValue2(
            value = value
        )
    }
}

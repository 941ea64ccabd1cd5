/*
 * Converts DiscountValue to and from a JSON object with one optional numeric field, value. A
 * missing or null value gives a DiscountValue whose value is null, and toJson writes the field
 * even when it is null.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object DiscountValueAdapter : Adapter<DiscountValue> {
    val keys = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountValue) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountValue {
        var value: kotlin.Double? = null
        // The loop stops on the first selectName result other than 0.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DiscountValue(
            value = value
        )
    }
}

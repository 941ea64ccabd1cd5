/*
 * Converts DiscountValue2 to and from a JSON object whose only key, value, holds an optional
 * number.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiscountValueAdapter2 : Adapter<DiscountValue2> {
    private val RESPONSE_NAMES = listOf("value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountValue2 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            // Index 0 means the reader is positioned on "value"; any other index means nothing
            // more to read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No !! is used here, so a missing or null value produces DiscountValue2 with a null value
        // rather than an error.
        return DiscountValue2(
            value = value,
        )
    }

    /**
     * value is always emitted, even when null, so the output always holds the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountValue2) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

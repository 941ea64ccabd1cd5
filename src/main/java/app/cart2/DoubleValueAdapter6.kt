/*
 * Maps DoubleValue6 to a JSON object with a single value field that may be null, and back again.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object DoubleValueAdapter6 : Adapter<DoubleValue6> {
    val keys = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValue6) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValue6 {
        var value: kotlin.Double? = null
        while (true) {
            // There is a single key, so only index 0 assigns a value, and any other result from
            // selectName ends the read.
            when (reader.selectName(keys)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, because an absent value and a null value both end up as value =
        // null.
        return DoubleValue6(
            value = value
        )
    }
}

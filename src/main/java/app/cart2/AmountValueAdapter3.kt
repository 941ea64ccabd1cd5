/*
 * Reads and writes AmountValue3 as a JSON object holding one optional number under the key value.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountValueAdapter3 : Adapter<AmountValue3> {
    private val RESPONSE_NAMES = listOf("value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountValue3 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            // Only index 0, for "value", is handled; any other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // value stays null both when the key is absent and when it holds JSON null, and either
        // case yields AmountValue3(value = null).
        return AmountValue3(
            value = value,
        )
    }

    /**
     * The value key is always written, as JSON null when value.value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountValue3) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

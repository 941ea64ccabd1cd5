package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.GrandTotal
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [GrandTotal] record, mapping the `value` field to a [Double].
 */
object AmountAdapter : a_2<GrandTotal> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun toJson(
        writer: e_2,
        customScalarAdapters: k_2,
        value: GrandTotal
    ) {
        // This name must match RESPONSE_NAMES so x can read back what F writes.
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Any L0 result other than 0 ends the loop. If `value` never arrives, `value!!` throws
     * NullPointerException instead of building a GrandTotal.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): GrandTotal {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GrandTotal(
            value!!
        )
    }
}

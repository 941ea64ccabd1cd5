/*
 * Converts a Discount4 to and from its JSON object form, with amount as a nested object handled by
 * RatioValueAdapter and label as a plain string. toJson writes amount and then label, while
 * fromJson accepts the two keys in either order.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object AmountLabelAdapter : Adapter<Discount4> {
    val RESPONSE_NAMES =
        listOf("amount", "label")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount4) {
        // Unbuffered object adapter for the nested amount
        val adapter = RatioValueAdapter.obj(false)
        writer.name("amount")
        adapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount4 {
        val adapter = RatioValueAdapter.obj(false)
        var amount: Amount2? = null
        var label: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys may come in any order: for {"label":"x","amount":{...}}, selectName yields
                // 1 and then 0, and the else branch ends the loop once no listed name comes.
                0 -> adapter.fromJson(reader, customScalarAdapters).also { amount = it }
                1 -> StringAdapter.fromJson(reader, customScalarAdapters).also { label = it }
                else -> break
            }
        }
        // Both fields are required, so a missing amount or label makes the !! throw
        // NullPointerException.
        return Discount4(amount!!, label!!)
    }
}

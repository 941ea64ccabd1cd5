/*
 * Converts a discount holding one amount to and from response JSON, passing the nested amount to
 * PriceValueAdapter as an unbuffered object adapter; both directions use the single key "amount".
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter2 : Adapter<Discount3> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount3) {
        writer.name("amount")
        PriceValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.amount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount3 {
        var amount: Amount2? = null
        while (true) {
            // selectName gives the index of a listed key, and any other result ends the object; if
            // "amount" never appeared, amount!! throws here.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    amount = PriceValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                }
                else -> {
                    return Discount3(
                        amount = amount!!,
                    )
                }
            }
        }
    }

    val RESPONSE_NAMES: List<String> =
        listOf("amount")
}

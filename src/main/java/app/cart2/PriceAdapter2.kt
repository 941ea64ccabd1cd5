/*
 * Converts a Discount to and from a JSON object whose only field, amount, is a nested object that
 * AmountValueAdapter2 handles.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceAdapter2 : Adapter<Discount> {
    val names = listOf("amount")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Discount
    ) {
        writer.name("amount")
        Adapters.typed( AmountValueAdapter2, false).write(writer, customScalarAdapters, value.amount)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Discount {
        var amount: Amount? = null
        // A repeated amount key keeps the last one. With no amount key at all, amount!! throws,
        // although the nested amount's own value may still be null.
        while (reader.selectName(names) == 0) {
            amount = Adapters.typed( AmountValueAdapter2, false).read(reader, customScalarAdapters) as Amount
        }
        return Discount(amount = amount!!)
    }
}

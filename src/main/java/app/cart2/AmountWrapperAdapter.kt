/*
 * Converts an AppliedTax to and from a JSON object with one "amount" field. RatingAdapter handles
 * that field's value in both directions.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountWrapperAdapter : Adapter<AppliedTax> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedTax) {
        writer.name("amount")
        Adapters.obj(RatingAdapter, false).write(writer, customScalarAdapters, value.amount)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedTax {
        var amount: Amount? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName returns 0 for "amount", and any other result ends the loop.
                0 -> amount = Adapters.obj(RatingAdapter, false).read(reader, customScalarAdapters) as Amount
                else -> break
            }
        }

        // amount!! throws if the object had no amount field or its value was null, so the field is
        // required.
        return AppliedTax(
            amount = amount!!,
        )
    }
}

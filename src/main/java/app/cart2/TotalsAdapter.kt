/*
 * Reads, with no matching write, a totals object made of an optional subtotal_including_tax, read
 * through DoubleValueAdapter6, and a required grand_total, read through TotalAmountAdapter.
 */
package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object TotalsAdapter {
    val fieldNames =
        listOf(
            "subtotal_including_tax",
            "grand_total"
        )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Totals {
        var subtotalIncludingTax: DoubleValue6? = null
        var grandTotal: GrandTotal? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> subtotalIncludingTax =
                    Adapters.nullable(Adapters.typed( DoubleValueAdapter6, false))
                        .read(reader, customScalarAdapters) as DoubleValue6?

                1 -> grandTotal = Adapters.typed( TotalAmountAdapter, false)
                    .read(reader, customScalarAdapters) as GrandTotal
                else -> break
            }
        }

        // subtotalIncludingTax stays null when it is absent or null. A missing grand_total makes
        // grandTotal!! throw NullPointerException.
        return Totals(
            subtotalIncludingTax = subtotalIncludingTax,
            grandTotal = grandTotal!!
        )
    }
}

/*
 * Converts Prices, a __typename plus a totals fragment, to and from JSON. Writing puts __typename
 * first, then subtotal_including_tax and grand_total taken from value.totals. Reading collects
 * __typename, rewinds to the start of the object and lets TotalsAdapter.read parse the same object
 * into totals.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CartSummaryAdapter2 : Adapter<Prices> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prices) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val totals = value.totals
        // Field list of the inlined fragment adapter; not otherwise used
        val keys: List<String> = TotalsAdapter.fieldNames
        writer.name("subtotal_including_tax")
        // subtotal_including_tax may be null, while grand_total is always written as an object.
        DoubleValueAdapter6.obj(false).nullable().toJson(writer, customScalarAdapters, totals.subtotalIncludingTax)
        writer.name("grand_total")
        TotalAmountAdapter.obj(false).toJson(writer, customScalarAdapters, totals.grandTotal)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prices {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // After the rewind TotalsAdapter.read sees the whole object again, so the order of fields
        // in the response does not matter.
        val totals = TotalsAdapter.read(reader, customScalarAdapters)
        return Prices(typename = typename!!, totals = totals)
    }
    val RESPONSE_FIELDS = listOf("__typename")
}

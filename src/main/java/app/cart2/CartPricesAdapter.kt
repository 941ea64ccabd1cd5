/*
 * Handles a price object that carries a __typename plus the cart price fields of an inlined
 * fragment, kept in CartPricesHolder.fullCartPrices. Writing emits __typename first and then each
 * fragment field from that nested value. Reading takes __typename in a first pass, rewinds the
 * reader and hands the whole object to CartPricesAdapter3.parsePrices for a second pass. The
 * reader must therefore be able to rewind within the current object.
 */
package app.cart2

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CartPricesAdapter : Adapter<CartPricesHolder> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPricesHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val prices = value.fullCartPrices
        // Field list of the inlined fragment adapter; not otherwise used
        val keys: List<String> = CartPricesAdapter3.RESPONSE_NAMES
        writer.name("applied_taxes")
        // applied_taxes and discounts are nullable lists whose elements may each be null; each
        // element is written as an object through obj().
        AmountAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, prices.appliedTaxes)
        writer.name("discounts")
        AmountAdapter4.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, prices.discounts)
        writer.name("grand_total")
        // grand_total is the only price field here written without the outer IntAdapter wrap.
        DoubleValueAdapter8.obj(false).toJson(writer, customScalarAdapters, prices.grandTotal)
        writer.name("subtotal_excluding_tax")
        // The three subtotal fields are optional objects, and nullable() writes a JSON null when
        // one is missing.
        NullableValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, prices.subtotalExcludingTax)
        writer.name("subtotal_including_tax")
        WrappedValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, prices.subtotalIncludingTax)
        writer.name("subtotal_with_discount_excluding_tax")
        NullableDoubleValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, prices.subtotalWithDiscountExcludingTax)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPricesHolder {
        var typename: String? = null

        while (true) {
            // Only __typename is picked out here; the price fields are left for the fragment
            // parser after the rewind.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the start of the object lets parsePrices see every field again, whatever
        // position __typename had in it.
        reader.rewind()
        val fullCartPrices = CartPricesAdapter3.parsePrices(reader, customScalarAdapters)

        // A missing __typename makes !! throw NullPointerException.
        return CartPricesHolder(typename!!, fullCartPrices)
    }

    val RESPONSE_FIELDS = listOf("__typename")
}

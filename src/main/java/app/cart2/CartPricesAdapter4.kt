/*
 * Converts CartPrices to and from JSON. fromJson reads six fields, each nested object through its
 * own adapter wrapped by obj(false). toJson writes them back in RESPONSE_NAMES order. Five of the
 * fields are required, and only discounts may be null.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartPricesAdapter4 : Adapter<CartPrices> {
    /**
     * Positions here match the when cases 0 to 5 in fromJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(*kotlin.arrayOf("applied_store_credit", "grand_total", "subtotal", "total_shipping", "total_tax", "discounts"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CartPrices {
        var appliedStoreCredit: StoreCredit? = null
        var grandTotal: GrandTotalRecord? = null
        var subtotal: Subtotal? = null
        var totalShipping: TotalShipping? = null
        var totalTax: TotalTax? = null
        var discounts: kotlin.collections.List<AmountLabel?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps each adapter so that it reads or writes a nested JSON object
                // rather than fields of the current one.
                0 -> appliedStoreCredit = AmountValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> grandTotal = ScalarValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> subtotal = ValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                3 -> totalShipping = ShippingAmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> totalTax = DoubleValueAdapter9.obj(false).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null. "discounts": null gives null, and
                // [{...}, null] gives a two-item list whose second item is null.
                5 -> discounts = AmountLabelAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If any of the first five fields is missing or null, its !! throws NullPointerException;
        // discounts is passed on as read.
        return CartPrices(
            appliedStoreCredit = appliedStoreCredit!!,
            grandTotal = grandTotal!!,
            subtotal = subtotal!!,
            totalShipping = totalShipping!!,
            totalTax = totalTax!!,
            discounts = discounts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPrices) {
        writer.name("applied_store_credit")
        AmountValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.appliedStoreCredit)
        writer.name("grand_total")
        ScalarValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.grandTotal)
        writer.name("subtotal")
        ValueAdapter2.obj(false).toJson(writer, customScalarAdapters, value.subtotal)
        writer.name("total_shipping")
        ShippingAmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.totalShipping)
        writer.name("total_tax")
        DoubleValueAdapter9.obj(false).toJson(writer, customScalarAdapters, value.totalTax)
        writer.name("discounts")
        // This is the same adapter chain as in fromJson, so a null list is written as JSON null.
        AmountLabelAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)
    }
}

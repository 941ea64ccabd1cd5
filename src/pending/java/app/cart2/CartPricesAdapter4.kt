package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object CartPricesAdapter4 : a_2<CartPrices> {
    /**
     * The position in this list is the branch number in the when below, so reordering one without
     * the other mixes up fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = kf.b_2.v0(kotlin.arrayOf("applied_store_credit", "grand_total", "subtotal", "total_shipping", "total_tax", "discounts"))

    override fun x(reader: d_2, customScalarAdapters: k_2):
            CartPrices {
        var appliedStoreCredit: StoreCredit? = null
        var grandTotal: GrandTotalRecord? = null
        var subtotal: Subtotal? = null
        var totalShipping: TotalShipping? = null
        var totalTax: TotalTax? = null
        var discounts: kotlin.collections.List<AmountLabel?>? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> appliedStoreCredit = c_2.c(AmountValueAdapter, false).x(reader, customScalarAdapters)
                1 -> grandTotal = c_2.c(ScalarValueAdapter, false).x(reader, customScalarAdapters)
                2 -> subtotal = c_2.c(ValueAdapter2, false).x(reader, customScalarAdapters)
                3 -> totalShipping = c_2.c(ShippingAmountAdapter, false).x(reader, customScalarAdapters)
                4 -> totalTax = c_2.c(DoubleValueAdapter9, false).x(reader, customScalarAdapters)
                // The nested wrapper chain must match the type List<AmountLabel?>?, and the same
                // chain is used when writing.
                5 -> discounts = c_2.b(c_2.a(c_2.b(c_2.c(AmountLabelAdapter, false)))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every total except discounts is required, so if any of those keys is missing, its !!
        // throws and nothing is returned.
        return CartPrices(
            appliedStoreCredit = appliedStoreCredit!!,
            grandTotal = grandTotal!!,
            subtotal = subtotal!!,
            totalShipping = totalShipping!!,
            totalTax = totalTax!!,
            discounts = discounts
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CartPrices) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.name("applied_store_credit")
        c_2.c(AmountValueAdapter, false).F(writer, customScalarAdapters, value.appliedStoreCredit)
        writer.name("grand_total")
        c_2.c(ScalarValueAdapter, false).F(writer, customScalarAdapters, value.grandTotal)
        writer.name("subtotal")
        c_2.c(ValueAdapter2, false).F(writer, customScalarAdapters, value.subtotal)
        writer.name("total_shipping")
        c_2.c(ShippingAmountAdapter, false).F(writer, customScalarAdapters, value.totalShipping)
        writer.name("total_tax")
        c_2.c(DoubleValueAdapter9, false).F(writer, customScalarAdapters, value.totalTax)
        writer.name("discounts")
        c_2.b(c_2.a(c_2.b(c_2.c(AmountLabelAdapter, false)))).F(writer, customScalarAdapters, value.discounts)
    }
}

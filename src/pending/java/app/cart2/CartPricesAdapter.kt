package app.cart2

/**
 * Writes the six price fields flat after __typename. Reading takes only __typename here and leaves
 * the rest to CartPricesAdapter3.parsePrices.
 */
object CartPricesAdapter : Z3.a_2<CartPricesHolder> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartPricesHolder) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        val prices = value.fullCartPrices
        // Field list of the inlined fragment adapter; not otherwise used
        val keys: List<String> = CartPricesAdapter3.RESPONSE_NAMES
        writer.name("applied_taxes")
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(AmountAdapter3, false)))).F(writer, customScalarAdapters, prices.appliedTaxes)
        writer.name("discounts")
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(AmountAdapter4, false)))).F(writer, customScalarAdapters, prices.discounts)
        writer.name("grand_total")
        // grand_total is the only price field here written without the outer Z3.c_2.b wrap.
        Z3.c_2.c(DoubleValueAdapter8, false).F(writer, customScalarAdapters, prices.grandTotal)
        writer.name("subtotal_excluding_tax")
        Z3.c_2.b(Z3.c_2.c(NullableValueAdapter, false)).F(writer, customScalarAdapters, prices.subtotalExcludingTax)
        writer.name("subtotal_including_tax")
        Z3.c_2.b(Z3.c_2.c(WrappedValueAdapter, false)).F(writer, customScalarAdapters, prices.subtotalIncludingTax)
        writer.name("subtotal_with_discount_excluding_tax")
        Z3.c_2.b(Z3.c_2.c(NullableDoubleValueAdapter, false)).F(writer, customScalarAdapters, prices.subtotalWithDiscountExcludingTax)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartPricesHolder {
        var typename: String? = null

        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must follow the __typename loop and precede parsePrices on the same reader.
        reader.N0()
        val fullCartPrices = CartPricesAdapter3.parsePrices(reader, customScalarAdapters)

        // Throws NullPointerException if __typename never arrived.
        return CartPricesHolder(typename!!, fullCartPrices)
    }

    val RESPONSE_FIELDS = listOf("__typename")
}

package app.cart2

/**
 * Fragment fields are written flat beside __typename, not nested under a separate key.
 */
object ItemPricesAdapter : Z3.a_2<CartItemPricesWrapper> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartItemPricesWrapper) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        val fullCartItemPrices = value.fullCartItemPrices
        // Field list of the inlined fragment adapter; not otherwise used
        val keys = CartPricesAdapter2.keys
        writer.name("discounts")
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PriceAdapter2, false)))).F(writer, customScalarAdapters, fullCartItemPrices.discounts)
        writer.name("price")
        Z3.c_2.c(DiscountValueAdapter, false).F(writer, customScalarAdapters, fullCartItemPrices.price)
        writer.name("row_total")
        Z3.c_2.c(PriceValueAdapter2, false).F(writer, customScalarAdapters, fullCartItemPrices.rowTotal)
        writer.name("row_total_including_tax")
        Z3.c_2.c(PriceValueAdapter3, false).F(writer, customScalarAdapters, fullCartItemPrices.rowTotalIncludingTax)
        writer.name("total_item_discount")
        Z3.c_2.b(Z3.c_2.c(AmountValueAdapter3, false)).F(writer, customScalarAdapters, fullCartItemPrices.totalItemDiscount)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartItemPricesWrapper {
        var typename: String? = null
        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs after the __typename loop and before the fragment parse on the same reader, so keep
        // this order.
        reader.N0()
        val fullCartItemPrices = CartPricesAdapter2.read(reader, customScalarAdapters)
        // typename is required, and the prices come wholly from CartPricesAdapter2.read.
        return CartItemPricesWrapper(typename = typename!!, fullCartItemPrices = fullCartItemPrices)
    }
    val RESPONSE_FIELDS = listOf("__typename")
}

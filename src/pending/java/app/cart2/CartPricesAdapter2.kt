package app.cart2

/**
 * There is no write method here. The branch indexes below are positions in keys, so keys and
 * branches must be reordered together.
 */
object CartPricesAdapter2 {
    val keys = listOf("discounts", "price", "row_total", "row_total_including_tax",
                      "total_item_discount")

    fun read(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartItemPrices {
        var discounts: List<app.cart2.PriceDiscount?>? = null
        var price: DiscountValue? = null
        var rowTotal: PriceValue2? = null
        var rowTotalIncludingTax: PriceValue3? = null
        var totalItemDiscount: TotalItemDiscount? = null

        while (true) {
            when (reader.L0(keys)) {
                // discounts is a nested list whose outer list and entries may both be null.
                0 -> discounts = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PriceAdapter2, false)))).x(
                    reader, customScalarAdapters)
                1 -> price = Z3.c_2.c(DiscountValueAdapter, false).x(reader, customScalarAdapters)
                2 -> rowTotal = Z3.c_2.c(PriceValueAdapter2, false).x(reader, customScalarAdapters)
                3 -> rowTotalIncludingTax = Z3.c_2.c(PriceValueAdapter3, false).x(
                    reader, customScalarAdapters)
                4 -> totalItemDiscount = Z3.c_2.b(Z3.c_2.c(PageInfo3, false)).x(
                    reader, customScalarAdapters)
                else -> break
            }
        }

        // price, rowTotal and rowTotalIncludingTax are required and throw NullPointerException
        // through !! if absent. discounts and totalItemDiscount may stay null.
        return CartItemPrices(
            discounts = discounts,
            price = price!!,
            rowTotal = rowTotal!!,
            rowTotalIncludingTax = rowTotalIncludingTax!!,
            totalItemDiscount = totalItemDiscount
        )
    }
}

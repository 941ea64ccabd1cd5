package app.cart

/** The cart's subtotals; the discounted one is missing when the server sends none. */
data class CartPrices(
    val subtotalIncludingTax: Money,
    val subtotalWithDiscountExcludingTax: Money?
)

package app.store.location

import app.cart.CartItem
import app.cart.CartPrices

/** A loaded cart: its id, subtotals, lines and total quantity. */
interface CartResultModel {
    val id: String
    val prices: CartPrices
    val items: List<CartItem>
    val totalQuantity: Int
}

package app.cart.sync

import kotlinx.coroutines.flow.StateFlow

interface CartItemsProvider {
    val editTimeRemaining: StateFlow<*>
    val cartId: Int
}

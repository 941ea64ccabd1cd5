package app.cart.sync

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The order edit being worked on: the id of its substitution, set when the edit loads. */
class CartItemsProvider {
    val editTimeRemaining: StateFlow<*> = MutableStateFlow<Long?>(null)
    var cartId: Int = 0
}

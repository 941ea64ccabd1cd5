package app.cart.sync

import com.app.core.models.AppSubstitutionPaymentSummary
import kotlinx.coroutines.flow.Flow

fun interface CartLineEditor {
    fun updateCartItem(itemId: Int, quantity: Float, note: String?, cartId: Int): Flow<AppSubstitutionPaymentSummary?>
}

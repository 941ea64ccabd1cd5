package app.cart.sync

import app.cart.CartRepository
import app.cart3.CartStore
import com.app.ui.models.product.AppProduct

class CartItemSyncer(private val cartRepository: CartRepository) : CartUpdater {
    fun syncCartItem(product: AppProduct, quantity: Float) {
        CartStore.getOrCreateQuantity(product.key, quantity, quantity).quantity = quantity
        CartStore.quantitiesSubject.onNext(CartStore.quantities)
        CartStore.updateItemCount()
        cartRepository.cartRelay.onNext(product)
    }

    override fun update(product: AppProduct, f: Float) = syncCartItem(product, f)
}

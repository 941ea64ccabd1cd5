package app.cart.sync

import app.cart.CartRepository
import app.cart3.CartItemData
import app.cart3.CartStore
import com.app.ui.models.product.AppProduct
import org.koin.core.context.GlobalContext

class CartItemSyncer(
    private val cartRepository: CartRepository,
    private val edit: CartItemsProvider = GlobalContext.get().get()
) : CartUpdater {
    fun syncCartItem(product: AppProduct, quantity: Float) {
        CartStore.getOrCreateQuantity(product.key, quantity, quantity).quantity = quantity
        // The order edit's own record: the product added and its quantity, which the review of the added items reads.
        edit.products[product.key] = product
        CartStore.urlStates.getOrPut(product.key) { CartItemData(quantity, null, null, product.urlKey) }.quantity = quantity
        CartStore.quantitiesSubject.onNext(CartStore.quantities)
        CartStore.updateItemCount()
        cartRepository.cartRelay.onNext(product)
    }

    override fun update(product: AppProduct, f: Float) = syncCartItem(product, f)
}

/*
 * Builds one success state from the owner's store products and emits it to the collector. Products
 * are mapped to cart products and their quantities are synced from CartStore.urlStates. The list
 * then goes through ProductCartMerger, and the result is summed into a subtotal and packed with
 * the store's state flow.
 */
package app.cart.review

import app.cart3.CartItemData
import app.cart3.CartStore
import app.util.AppUtils
import com.app.core.models.ProductCartMerger
import com.app.ui.models.product.AppProductMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList
import app.cart.review.Success as SuccessState

class CartStateCollector(
    private val owner: ReviewAdditionalItemsViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val products = AppUtils.toImmutableList(owner.store.products.values)
        val cartProducts = products.map { item ->
            AppProductMapper.mapToCartProduct(item)
        }

        // Take each product's quantity from the cart store; products missing there get zero.
        val result = cartProducts.map { item ->
            val cartItem = CartStore.urlStates[item.key] as CartItemData?
            if (cartItem != null) {
                // A copy is made only when the quantities differ; otherwise the same instance is
                // kept. For example, a store quantity of 2.0 against an item quantity of 1.0
                // yields a copy with 2.0.
                if (cartItem.quantity != item.cartQuantity) {
                    item.copy(
                        cartQuantity = cartItem.quantity
                    )
                } else {
                    item
                }
            } else {
                item.copy(
                    cartQuantity = 0.0f
                )
            }
        }

        val noNEmptyCartProductsList = ProductCartMerger.getNoNEmptyCartProductsList(result)
        val stateFlow = owner.store.stateFlow
        // Sums totalPrice over the merged list, so an empty list gives a zero subtotal.
        val subTotal = noNEmptyCartProductsList.sumOf { it.totalPrice }
        val successState = SuccessState(
            noNEmptyCartProductsList.toImmutableList(),
            stateFlow,
            subTotal,
            false,
            null
        )
        collector.emit(successState)
    }

}

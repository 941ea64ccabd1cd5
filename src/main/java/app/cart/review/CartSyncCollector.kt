/*
 * Sends a success state's items for a cart to the items repository, then loads the cart through
 * the navigator, and finally emits Unit.
 */
package app.cart.review

import app.order.edit.AdditionalItem
import app.cart.review.Success as SuccessState
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class CartSyncCollector(
    private val owner: ReviewAdditionalItemsViewModel,
    private val state: SuccessState,
    private val cartId: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.itemsRepository.loadOrders(
            cartId,
            state.items.map {
                AdditionalItem(
                    productId = Base64.Default.decode(it.id).decodeToString().toInt(),
                    quantity = it.cartQuantity.toDouble(),
                    comment = it.note,
                    selectedBundleOptionsId = it.selectedBundleOptionsId
                )
            }
        ).collect()

        owner.navigator.load(cartId).collect()

        collector.emit(
            Unit
        )
    }
}

/*
 * Drives a cart review screen whose state is one Money value: it starts at Loading and is replaced
 * by Success or Error. Every emission of CartStore.skuStatesSubject reloads that state through
 * CartStateCollector. Quantity events go to CartItemSyncer without touching state, so the item
 * list shows new quantities only after such a reload. Submitting runs CartSyncCollector, then
 * resets the OrderController and navigates. The subscription made at construction must be disposed
 * in onCleared.
 */
package app.cart.review

import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartItemsProvider as Navigator
import app.cart.sync.OrderListMapper
import app.common.OrderController
import config.AppConfiguration2
import app.flow3.CollectSource
import app.cart3.CartStore
import com.app.core.models.QuantityValidationResult
import com.app.core.models.SimpleFeedback
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class ReviewAdditionalItemsViewModel(
    private val args: OrderController,
    val itemsRepository: OrderListMapper,
    private val quantityUpdater: CartItemSyncer,
    val navigator: Navigator,
    appUtils: AppConfiguration2,
) : BaseViewModel(appUtils) {
    /**
     * Exposes args and navigator under other names; each getter returns the same instance.
     */
    val orderController: OrderController get() = args
    // The order edit's record of the products added to it, which CartStateCollector reads.
    val store: Navigator get() = navigator

    /**
     * Stays Loading until a CheckoutEvent or GiftCardEvent load delivers its first state.
     */
    override fun initialState(): Money = Loading

    /**
     * Created at construction, so every emission of skuStatesSubject triggers a full reload
     * through CheckoutEvent for as long as the model lives.
     */
    private val skuSubscription = CartStore.skuStatesSubject
        .subscribeOn(AppConfiguration2.scheduler())
        .observeOn(AppConfiguration2.scheduler())
        .subscribe { handleEvent(CheckoutEvent) }

    override fun onCleared() {
        // Disposed first so that no reload starts after the model is cleared.
        skuSubscription.dispose()
        super.onCleared()
    }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            // The collected value replaces the whole state, so an editor target or btnLoading flag
            // in an earlier Success is dropped. A failure becomes Error.
            CheckoutEvent, GiftCardEvent -> launchWithDefaults(
                CollectSource(CartStateCollector(this)),
                { state -> mutableState.value = state as Money },
                { error -> mutableState.value = Error(error) },
            )

            is OnAddCommentClick -> {
                // Outside Success there is no product list, so the event is ignored.
                mutableState.update { prev ->
                    if (prev is Success) {
                        prev.copy(productToModifyComment = event.product)
                    } else {
                        prev
                    }
                }
            }

            AddConfigurableProductsAdapter -> {
                val state = mutableState.value as? Success
                // Back is blocked only while a Success submission is loading; from Loading or
                // Error it always goes back.
                if (state == null || !state.btnLoading) {
                    emitAction(NavigateBack)
                }
            }

            // Submission needs a quantity, an order number and a Success state; if any is missing,
            // the event does nothing.
            NavigateToThankYouScreenMarker -> {
                val quantity = args.quantity
                if (quantity != null) {
                    val orderNumber = args.orderNumber
                    if (orderNumber != null) {
                        val success = mutableState.value as? Success
                        if (success != null) {
                            // This btnLoading is what the AddConfigurableProductsAdapter branch
                            // checks to ignore back presses during submission.
                            setState { success.copy(btnLoading = true) }

                            // On failure the snapshot taken before loading is restored, which
                            // clears btnLoading and discards changes made meanwhile. Once
                            // submitted, the order is no longer edited.
                            launchWithDefaults(
                                CollectSource(CartSyncCollector(this, success, quantity as Int)),
                                {
                                    // The edit is ended before navigating: the controller's job is
                                    // cancelled and its state reset, then the action is emitted
                                    // with the order number read earlier.
                                    args.job?.cancel()
                                    args.reset()
                                    emitAction(NavigateToThankYouScreen(orderNumber))
                                },
                                { mutableState.value = success },
                            )
                        }
                    }
                }
            }

            is OnQuantityIncrease -> quantityUpdater.syncCartItem(
                event.product,
                event.product.nextQuantity
            )

            is OnQuantityDecrease -> quantityUpdater.syncCartItem(
                event.product,
                event.product.previousQuantity
            )

            is OnManualInput -> {
                // Only ValidQuantity and OverStockQuantity send a sync. OutOfStock just shows
                // feedback, and SameQuantity does nothing.
                when (val result = event.result) {
                    is QuantityValidationResult.ValidQuantity -> {
                        quantityUpdater.syncCartItem(event.product, result.newQuantity)
                    }

                    QuantityValidationResult.OutOfStock -> {
                        showFeedback(SimpleFeedback.StockError.OutOfStock)
                    }

                    is QuantityValidationResult.OverStockQuantity -> {
                        // The quantity is clamped to stock after the warning: typing 10 with
                        // leftInStock 4 shows OverStock(4) and syncs 4.
                        showFeedback(SimpleFeedback.StockError.OverStock(result.leftInStock))
                        quantityUpdater.syncCartItem(event.product, result.leftInStock)
                    }

                    QuantityValidationResult.SameQuantity -> Unit
                }
            }

            is OnDeleteItemClick -> {
                // A non-Success state gives null items, so the delete still goes ahead. With one
                // item the screen closes instead and the item stays; with three items it is synced
                // to 0.
                val currentItems = (mutableState.value as? Success)?.items
                // Removing the last item leaves nothing to review
                if (currentItems?.size == 1) {
                    emitAction(NavigateBack)
                } else {
                    quantityUpdater.syncCartItem(event.product, 0f)
                }
            }

            is OnCommentAdded -> {
                // Only local state changes here. Every item whose id matches gets the new note,
                // and clearing productToModifyComment ends the edit.
                mutableState.update { prev ->
                    if (prev is Success) {
                        val newItems = prev.items.map { item ->
                            if (item.id == event.productId) {
                                item.copy(note = event.comment)
                            } else {
                                item
                            }
                        }
                        prev.copy(
                            items = newItems.toImmutableList(),
                            productToModifyComment = null,
                        )
                    } else {
                        prev
                    }
                }
            }

            // Ends comment editing without changing any note.
            ErrorStateMarker -> {
                mutableState.update { prev ->
                    if (prev is Success) {
                        prev.copy(productToModifyComment = null)
                    } else {
                        prev
                    }
                }
            }
        }
    }
}

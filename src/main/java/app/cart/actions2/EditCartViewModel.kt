/*
 * Drives the order-edit screen: handleEvent turns each event into a change of the shared state in
 * stateHolder or into a coroutine on the IO dispatcher. Decreases and deletions go through
 * applyQuantityChange, which shows the new quantity first and then sends it with
 * UpdateCartItemAction. Increases start an AddToCartAction directly. Note events change only the
 * state, and noData clears the confirm button's loading flag.
 */
package app.cart.actions2

import androidx.lifecycle.viewModelScope
import app.cart.sync.CartItemsProvider
import app.cart.sync.CartLineEditor
import app.cart.sync.CartTotalsCalculator
import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.common.OrderController
import app.util.AppUtils
import app.flow4.CartFlow
import cartedit.LoadCartEvent
import com.app.ui.models.product.AppProduct
import config.AppConfiguration2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Edits the items of a placed order: loads them, changes quantities and notes. */
class EditCartViewModel(
    private val cartFlow: CartFlow,
    val orderController: OrderController,
    val productRepository: CartLineEditor,
    private val totalsCalculator: CartTotalsCalculator,
    val cartItemInfo: CartItemsProvider,
    config: AppConfiguration2
) : BaseViewModel(config) {

    /**
     * Quantity jobs run on this dispatcher, off the main thread.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // The running quantity update per product key; a newer change cancels the older one.
    val pendingJobs = HashMap<String, Job>()

    /**
     * The handlers below change only a SuccessState and pass any other state through, so events
     * that arrive while loading change nothing.
     */
    override fun initialState(): ViewState = LoadingState

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            LoadCartEvent -> launchWithDefaults(
                cartFlow.load(orderController.orderNumber),
                EditCartLambda(this, 1),
                EditCartLambda(this, 0)
            )

            is OnQuantityIncreaseEvent -> viewModelScope.launch(ioDispatcher) {
                // This job is not kept in pendingJobs, so a later decrease or delete of the same
                // key does not cancel it.
                AddToCartAction(this@EditCartViewModel, event.product, event.product.nextQuantity).invoke(this)
            }

            is OnQuantityDecreaseEvent -> applyQuantityChange(event.product, event.product.previousQuantity)

            is OnDeleteItemClickEvent -> applyQuantityChange(event.product, 0f)

            is OnAddCommentClickEvent -> stateHolder.update { state ->
                if (state is SuccessState) state.copy(productToModifyComment = event.product) else state
            }

            is OnCommentAddedEvent -> stateHolder.update { state ->
                if (state is SuccessState) {
                    // Only the item with the matching id gets the new note; editing the note ends.
                    val items = state.items.map { item ->
                        val product = item as AppProduct.CartProduct
                        if (product.id == event.productId) product.copy(note = event.comment) else product
                    }
                    state.copy(items = AppUtils.toImmutableList(items), productToModifyComment = null)
                } else {
                    state
                }
            }
        }
    }

    fun checkTotalAfterUpdate(product: AppProduct.CartProduct, quantity: Float): Boolean {
        // Without a loaded SuccessState, every change counts as not allowed.
        val state = currentState.value as? SuccessState ?: return false
        // The calculator gets the shown items plus the product and its proposed quantity, not a
        // state that has already changed.
        return totalsCalculator.isTotalAllowed(state.items, product, quantity)
    }

    fun applyQuantityChange(product: AppProduct.CartProduct, quantity: Float) {
        // The item shows the new quantity at once; a zero quantity removes it.
        stateHolder.update { state ->
            if (state is SuccessState) {
                val items = state.items.mapNotNull { item ->
                    val current = item as AppProduct.CartProduct
                    // Items are matched by key, and each must be a CartProduct or the cast throws;
                    // e.g. quantity 2 for key k sets k's cartQuantity to 2, and quantity 0 drops
                    // k.
                    when {
                        current.key != product.key -> current
                        quantity == 0f -> null
                        else -> current.copy(cartQuantity = quantity)
                    }
                }
                state.copy(items = AppUtils.toImmutableList(items))
            } else {
                state
            }
        }
        // The older job for this key is cancelled before the new one is stored, so pendingJobs
        // holds at most one job per key and the latest change is the one kept.
        pendingJobs.remove(product.key)?.cancel()
        pendingJobs[product.key] = viewModelScope.launch(ioDispatcher) {
            // cartId is read from the shared CartItemsProvider when the coroutine runs.
            UpdateCartItemAction(this@EditCartViewModel, product, quantity, cartItemInfo.cartId).invoke(this)
        }
    }

    // A failed update leaves the screen without a confirm in progress.
    fun noData() {
        stateHolder.update { state ->
            if (state is SuccessState) state.copy(btnLoading = false) else state
        }
    }
}

package app.http.plugin

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import cartapi.AddItemRequest
import app.cart.CartRepository
import cartapi.RemoveItemRequest
import cartapi.SetQuantityRequest
import app.cart3.CartStore as CartQuantities
import cartevents.CartErrorHandler
import cartsync.NoOpAction
import app.common.ProductAvailabilityChecker as CartItemController
import com.app.ui.models.product.AppProduct as CartProduct
import com.app.ui.models.product.AppProduct
import shared.ChainedTask
import shared.QuantityDecreaseHandler
import shared.QuantityIncreaseHandler

/**
 * Handler whose behaviour is selected by [kind]; the three slots hold the state of the selected behaviour.
 */
class CompositeHandler : io.reactivex.rxjava3.functions.Consumer<Any> {

    var kind: Int = 0

    var slotB: Any? = null

    var slotC: Any? = null

    var slotD: Any? = null

    /**
     * Arguments are stored in order, first in slotB, second in slotC and third in slotD, and
     * accept casts them back to the controller, the product and a Pair, so any other types make it
     * throw ClassCastException.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) {
        this.kind = kind
        slotB = first
        slotC = second
        this.slotD = third
    }

    /**
     * Takes a new quantity for the product in slotC, flags the product in the controller's cache,
     * then sends one cart request that either raises the quantity or lowers or removes the line.
     */
    override fun accept(value: Any?) {
        // The value must be a non-null Float; a null passes the equality check below and then
        // fails at the non-null assertion.
        val quantity = value as Float?
        val controller = this.slotB as CartItemController
        val product: CartProduct = this.slotC as AppProduct
        val key = product.key
        // Throws if the store holds no entry for the product key.
        val entry = CartQuantities.findQuantity(key, false)!!
        // Equal quantities send no request and leave the cache untouched.
        if (quantity == entry.quantity) {
            return
        }
        (controller.cache as MutableMap<Any?, Any?>)[product.key] =
            (this.slotD as Pair<Any?, Any?>).copy(first = true)
        val newQuantity: Float = quantity!!
        val updater = controller.configStore
        // Looked up again after the cache write, so the comparison below uses the store's current
        // entry.
        val current = CartQuantities.findQuantity(product.key, false)!!
        val currentQuantity = current.quantity
        val repository = updater.cart
        val request: Single<Any>
        // Example: stored 2 and new 3 take this branch; new 1 or 0 take the else branch.
        if (currentQuantity < newQuantity) {
            val sku = product.sku
            val itemId = current.lineId
            val productType = product.productType
            // Only ordinal 1 sends options, and a null bundle list becomes empty.
            val options: List<*> = when (product.productType.ordinal) {
                0 -> emptyList<Any?>()
                1 -> product.selectedBundleOptionsId ?: emptyList<Any?>()
                2 -> emptyList<Any?>()
                else -> throw NoWhenBranchMatchedException()
            }
            val variantSku = product.variantSku
            // A missing line id means the product has no cart line yet, so the request depends on
            // product type; ordinal 2 requires a non-null variantSku.
            val call: Single<Any> = if (itemId == null) {
                when (productType.ordinal) {
                    // Each request is wrapped in SingleDefer, so it is built only when the chain
                    // is subscribed at the end of accept.
                    0 -> CartRepository.wrapWithCart(repository, SingleDefer(SetQuantityRequest(repository, newQuantity, sku)))
                    1 -> CartRepository.wrapWithCart(repository, SingleDefer(AddItemRequest(repository, newQuantity, sku, options, 0)))
                    2 -> CartRepository.wrapWithCart(
                        repository,
                        SingleDefer(AddItemRequest(repository, newQuantity, sku, variantSku!!, 1))
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                CartRepository.wrapWithCart(repository, SingleDefer(SetQuantityRequest(repository, itemId, newQuantity)))
            }
            request = SingleMap(call, QuantityIncreaseHandler(9, updater, product))
        } else {
            // Lowering requires an existing cart line and throws otherwise.
            val itemId = current.lineId!!
            // Example: 1 to 0 removes the line, while 3 to 2 sets the quantity to 2.
            val call: Single<Any> = if (newQuantity <= 0.0f) {
                CartRepository.wrapWithCart(repository, SingleDefer(RemoveItemRequest(repository, itemId, 0)))
            } else {
                CartRepository.wrapWithCart(repository, SingleDefer(SetQuantityRequest(repository, itemId, newQuantity)))
            }
            request = SingleMap(call, QuantityDecreaseHandler(10, updater, product))
        }
        // Subscription work runs on the io scheduler, and results are delivered on the Android
        // main thread.
        val subscribed = SingleSubscribeOn(request, Schedulers.io())
        val observed = SingleObserveOn(subscribed, AndroidSchedulers.mainThread())
        // When the request ends, either way, CartErrorHandler clears the product's updating mark.
        val single = repository.addToCart(SingleDoFinally(observed, CartErrorHandler(5, controller, product)))
        // Success goes to NoOpAction, and errors go to ChainedTask with the updater and product.
        single.subscribe(ConsumerSingleObserver(NoOpAction.INSTANCE, ChainedTask(10, updater, product)))
    }
}

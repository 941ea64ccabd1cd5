/*
 * Records a product's new quantity f in the shared CartStore and pushes it through a debounced
 * per-product stream kept in the checker's cache. A cache entry with its flag set instead gets a
 * relative maxQuantity change and no stream update.
 */
package app.cart.sync

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.cart.CartRepository
import app.cart3.CartItemData
import app.cart3.CartStore
import app.common.ProductAvailabilityChecker
import app.http.plugin.CompositeHandler
import app.shared.CartFlowFunction
import com.app.ui.models.product.AppProduct
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.Pair

class CartProductUpdater(
    cartRepository: CartRepository,
    private val cartStore: ProductAvailabilityChecker
) : CartUpdater {

    override fun update(product: AppProduct, f: Float) {
        val qtyExtras = CartStore.getOrCreateQuantity(product.key, product.cartQuantity, f)
        if (cartStore.cache.containsKey(product.key)) {
            // With the flag set, maxQuantity becomes f minus the old maxQuantity (or quantity if
            // that is null): f 5 and maxQuantity 3 give 2.
            if (cartStore.cache[product.key]!!.first) {
                val newQty = f - (qtyExtras.maxQuantity ?: qtyExtras.quantity)
                CartStore.quantities[product.key]!!.maxQuantity = newQty
                CartStore.quantitiesSubject.onNext(CartStore.quantities)
                CartStore.updateItemCount()
                return
            }
        }

        val defaultQuantity = qtyExtras.quantity
        val key = product.key
        val itemKey = qtyExtras.lineId
        // Builds a record only for an unseen key; maxQuantity is set to f either way.
        CartStore.quantities.getOrPut(key) {
            CartItemData(
                defaultQuantity,
                f,
                itemKey,
                null
            )
        }.maxQuantity = f
        CartStore.quantitiesSubject.onNext(CartStore.quantities)
        CartStore.updateItemCount()
        // New entries start with the flag false, and nothing here sets it, so later updates of
        // this key keep taking the absolute path.
        if (product.key !in cartStore.cache) {
            // Per-product quantity stream, created once and kept in the cache.
            val currentFlow = Pair(false, PublishSubject.create<Float>())
            cartStore.cache[product.key] = currentFlow
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // A 500 ms debounce passes only the last of rapid values, e.g. 1, 2, 3 yields 3, which
            // is then handled on the main thread.
            val disposable = currentFlow.second.debounce(500L, unit, scheduler).observeOn(AndroidSchedulers.mainThread())
                .doOnError(CartFlowFunction(cartStore, 28))
                .subscribe(CompositeHandler(cartStore, product, currentFlow, 13))
            cartStore.compositeDisposable.add(disposable)
        }
        cartStore.cache[product.key]!!.second.onNext(f)
    }
}

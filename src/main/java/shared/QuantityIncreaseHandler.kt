package shared

import app.cart.sync.ConfigStore
import app.cart3.CartStore
import app.store.location.CartItemModel
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Function

/**
 * Puts the cart lines a quantity request answered with into the cart store: kind 9 after an
 * increase, kind 10 after a decrease. The lines pass on unchanged.
 */
class QuantityIncreaseHandler(val kind: Int, val updater: ConfigStore, val product: AppProduct) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<CartItemModel>
        updater.logger.log("updateQuantity", "${product.key} kind=$kind")
        CartStore.updateCart(items)
        CartStore.updateSkuCartItems(items)
        return items
    }
}

/** The same handler; kind 10 follows a decrease. */
typealias QuantityDecreaseHandler = QuantityIncreaseHandler

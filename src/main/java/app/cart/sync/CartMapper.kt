package app.cart.sync

import app.store.location.CartResultModel
import app.store.location.CartItemModel
import app.cart3.CartStore
import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Function

/** The loaded cart as the cart screen's [Cart], with the delivery-days and limited-stock settings read when the load started. */
class CartMapper(
    private val electronicsDeliveryDays: Int,
    private val limitedQuantityThreshold: Int,
    private val limitedQuantityText: String,
) : Function<Any, Cart> {
    override fun apply(data: Any): Cart {
        val result = data as CartResultModel
        // The loaded lines go to the cart store with their line ids, as the quantity path's answers do.
        val lines = result.items.map { item ->
            val product = (item.configurableProduct ?: item.product).simpleProductData
            object : CartItemModel {
                override val cartItemId = item.id
                override val sku = product.sku
                override val leftInStock = product.leftInStock
                override val quantity = item.quantity
                override val stockStatus = product.stockStatus
                override val key = item.key
                override val selectedBundleOptions = item.selectedBundleOptions
                override val urlKey = product.urlKey
            }
        }
        CartStore.updateCart(lines)
        CartStore.updateSkuCartItems(lines)
        return Cart.map(result, electronicsDeliveryDays, limitedQuantityThreshold, limitedQuantityText)
    }
}

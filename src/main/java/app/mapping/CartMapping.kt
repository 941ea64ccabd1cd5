/*
 * Converts the shop's fullCartItems reply into a CartResultModel. Each non-null line becomes a
 * CartItem with its product, configured variant, chosen bundle options, prices and a listings key,
 * and the cart totals become CartPrices. A missing money value falls back to 0.0.
 */
package app.mapping

import app.cart.CartItem
import app.cart.CartPrices
import app.cart.Money
import app.cart.Prices
import app.cart2.FullCartItems
import app.common2.CommonUtils
import app.product.model.ProductDetails
import app.store.location.CartResultModel
import cartmodel.CartBundleOption
import com.app.ui.models.product.AppProductMapper
import com.app.ui.models.product.ProductType

/** The cart the shop sends (fullCartItems) as the model the cart screen maps: its lines keyed like the listings' products. */
fun FullCartItems.toCart(): CartResultModel {
    val cart = this
    val prices = cart.prices?.fullCartPrices
    val lines = cart.items.orEmpty().filterNotNull().map { line ->
        val core = line.product.coreSimpleProductData
        val bundle = line.product.onBundleProduct
        val product = ProductDetails(CommonUtils.toProductWithPrice(core, bundle?.bundleSalableStock))
        val variant = line.onConfigurableCartItem?.configuredVariant?.coreSimpleProductData
        // For a bundle line, this holds the uid of the first value of each chosen option. For any
        // other line it is null, and the filter below then drops every option.
        val selectedIds = line.onBundleCartItem?.bundleOptions?.mapNotNull { it.values.firstOrNull()?.uid }
        // Flattens every option of every bundle item, keeps those whose uid was chosen and turns
        // each into stock left, quantity and stock status. A chosen option with no quantity and no
        // stock figure becomes (0.0, 1.0, status).
        val bundleOptions = bundle?.items.orEmpty().filterNotNull().flatMap { it.options.orEmpty().filterNotNull() }
            .filter { selectedIds != null && it.uid in selectedIds }
            .map {
                val option = it.product.coreSimpleProductData
                CartBundleOption((option.onlyXLeftInStock ?: 0.0).toFloat(), (it.quantity ?: 1.0).toFloat(), option.stockStatus)
            }
        val linePrices = line.prices.fullCartItemPrices
        CartItem(
            line.uid,
            line.adminNote,
            Prices(null, Money(linePrices.price.value ?: 0.0), Money(linePrices.rowTotal.value ?: 0.0),
                Money(linePrices.rowTotalIncludingTax.value ?: 0.0), Money(linePrices.totalItemDiscount?.value ?: 0.0)),
            product,
            variant?.let { ProductDetails(CommonUtils.toProductWithPrice(it, null)) },
            if (line.onBundleCartItem != null) bundleOptions else null,
            AppProductMapper.formKey(ProductType.from(core.__typename), core.sku, variant?.sku, selectedIds),
            line.quantity.toFloat()
        )
    }
    return object : CartResultModel {
        override val id = cart.id
        /**
         * The discounted subtotal stays null when the server sends none, while the subtotal
         * including tax defaults to 0.0.
         */
        override val prices = CartPrices(Money(prices?.subtotalIncludingTax?.value ?: 0.0),
            prices?.subtotalWithDiscountExcludingTax?.value?.let { Money(it) })
        override val items = lines
        override val totalQuantity = cart.total_quantity.toInt()
    }
}

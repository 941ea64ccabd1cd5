package app.product.merge

import app.cart.sync.ProductFetchHelper
import app.cart.sync.QuadrupleProductMapper
import app.cart.sync.SessionManager
import com.app.core.models.DefaultLocation
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import contract.ProductDetailsState

/**
 * The product whose url key is [urlKey], asked of the shop's catalogue (getProducts filtered by
 * url_key) for the store the repository holds, as a loaded details state. The fetch blocks, so it
 * runs on the caller's background dispatcher; no such product throws NoSuchElementException.
 */
@Suppress("UNUSED_PARAMETER")
fun SessionManager.productDetails(urlKey: String, location: DefaultLocation): ProductDetailsState {
    val mapper = QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2)
    val found = ProductFetchHelper.fetchProducts(home, linkedMapOf<Any, Any>("url_key" to listOf(urlKey))).map(mapper).blockingFirst()
    @Suppress("UNCHECKED_CAST")
    val product = ((found as Quadruple<*, *, *, *>).second as Iterable<AppProduct>).first()
    return ProductDetailsState(isLoading = false, details = product, fromCache = false)
}

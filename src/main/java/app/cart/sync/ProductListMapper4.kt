/*
 * Turns product details into app products, drops those that are out of stock, and returns the
 * remaining list as wrapped by AppUtils.toImmutableSet.
 */
package app.cart.sync

import app.collections.view.CollectionMarker
import io.reactivex.rxjava3.functions.Function
import app.product.model.ProductDetails as Product
import app.util.AppUtils
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProductMapper

/**
 * Маппер списков продуктов с фильтрацией отсутствующих на складе.
 */
class ProductListMapper4(
    private val size: Int,
    private val offset: Int,
    private val language: String
) : Function<List<Product>, CollectionMarker<AppProduct>> {
    override fun apply(products: List<Product>): CollectionMarker<AppProduct> {
        val mapped = products.map { product ->
            val region = offset
            val version = language
            // The two false flags are fixed for every product; size, offset and language come from
            // the constructor.
            AppProductMapper.mapToAppProduct(product, false, false, size, region, version)
        }
        // Stock is checked on the mapped AppProduct, so with three inputs and one of them out of
        // stock, two remain.
        val filtered = mapped.filter { it.isOutOfStock.not() }
        return AppUtils.toImmutableSet(filtered.toList())
    }

}

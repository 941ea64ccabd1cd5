/*
 * Converts a raw list of catalog Products into AppProducts sized and localized by the constructor
 * values, returned as an immutable set.
 */
package app.cart.sync

import app.catalog.data.Product
import app.util.toImmutableSet
import com.app.ui.models.product.AppProductMapper

class ProductListMapper2(
    private val width: Int,
    private val height: Int,
    private val locale: String
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Any element that is not a Product throws ClassCastException.
        return (t as List<*>).mapTo(mutableListOf()) { item: Any? ->
            AppProductMapper.mapToAppProduct(
                item as Product, width = width, height = height, locale = locale
            )
        }.toImmutableSet()
    }
}

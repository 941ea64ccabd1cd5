package repository

import app.collections.toImmutableSet
import com.app.ui.models.product.AppProductMapper.mapToAppProduct
import io.reactivex.rxjava3.functions.Function

/**
 * Recently viewed products as home's recently viewed carousel shows them, mapped with the electronics delivery days
 * ([offset]) and the limited-stock threshold ([limit]) and text ([label]); no products give the empty section.
 */
class RecentSectionMapper(@JvmField val offset: Int, @JvmField val limit: Int, @JvmField val label: String) : Function<Any, Any> {
    override fun apply(products: Any): Any = (products as List<*>).map { product ->
        mapToAppProduct(product as app.product.model.ProductDetails, electronicsDeliveryDays = offset,
            limitedQuantityThreshold = limit, limitedQuantityText = label)
    }.toImmutableSet()
}

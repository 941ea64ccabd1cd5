/*
 * Converts the product list held second in a Quadruple into app products, using the constructor
 * values as mapping options, and keeps the first, third and fourth values unchanged.
 */
package app.cart.sync

import app.product.model.ProductDetails as Product
import app.garvorio.HomeRepository as OrdersPager
import app.rx.Mapper
import app.util.AppUtils
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProductMapper

class QuadrupleProductMapper(
    val parent: OrdersPager,
    val pageIndex: Int,
    val pageSize: Int,
    val sortKey: String
) : Mapper {
    override fun apply(input: Any?): Any? {
        val quad: Quadruple<Any, List<Product>, Any, Any> =
            input as Quadruple<Any, List<Product>, Any, Any>
        val first = quad.first
        val productList: List<Product> = quad.second
        // pageIndex goes in as electronicsDeliveryDays, pageSize as limitedQuantityThreshold and
        // sortKey as limitedQuantityText.
        val processed: List<Any> = productList.map { p ->
            AppProductMapper.mapToAppProduct(
                product = p,
                electronicsDeliveryDays = pageIndex,
                limitedQuantityThreshold = pageSize,
                limitedQuantityText = sortKey
            )
        }

        // The new list is made immutable before it is placed back.
        return Quadruple(first, AppUtils.toImmutable(processed), quad.third, quad.fourth)
    }
}

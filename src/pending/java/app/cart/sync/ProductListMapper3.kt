/*
 * Converts a list of products into an immutable list of app products, passing the same page index,
 * page size and sort key to each conversion.
 */
package app.cart.sync

import app.product.model.Product
import app.rx.Mapper
import app.util.AppUtils
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProductMapper
import kotlinx.collections.immutable.ImmutableList

class ProductListMapper3(
    val pageIndex: Int,
    val pageSize: Int,
    val sortKey: String
) : Mapper {
    override fun apply(input: Any): Any? =
        AppUtils.toImmutable(
            (input as List<Any>)
                .map {
                    // Each element must be a Product, or ClassCastException is thrown; an empty
                    // input gives an empty list.
                    AppProductMapper.mapToAppProduct(
                        product = it as Product,
                        pageIndex = pageIndex,
                        pageSize = pageSize,
                        sortKey = sortKey
                    )
                }
        ) as ImmutableList<AppProduct>
}

/*
 * Maps the second element of a Quadruple from ProductItem values to app products and passes the
 * other three elements through unchanged.
 */
package app.cart.sync

import app.rx.Mapper
import app.product.model.ProductItem
import app.util.immutable
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProductMapper

class ProductListMapper(private val storeId: Int, private val categoryId: Int, private val languageCode: String) :
    Mapper {
    override fun apply(input: Any?): Any? {
        val (total, products, pageInfo, filterData) = input as Quadruple<Any, Any, Any, Any>
        // Each product is mapped with inStock always true and with this mapper's store, category
        // and language. Input of the wrong types fails with ClassCastException.
        val mappedProducts = (products as Iterable<ProductItem>).map { item ->
            AppProductMapper.mapToAppProduct(
                product = item.details,
                inStock = true,
                storeId = this@ProductListMapper.storeId,
                categoryId = this@ProductListMapper.categoryId,
                languageCode = this@ProductListMapper.languageCode
            )
        }.immutable
        return Quadruple(total, mappedProducts, pageInfo, filterData)
    }
}

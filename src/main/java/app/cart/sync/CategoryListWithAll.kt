/*
 * Copies a category list and puts the all-products category first, so [A, B] becomes [All, A, B].
 */
package app.cart.sync

import app.rx.Mapper
import com.app.ui.models.AppCategory

object CategoryListWithAll : Mapper {
    override fun apply(input: Any?): Any? {
        val categories: MutableList<Any>? =
            (input as List<Any>)
                .toMutableList()
        categories?.add(0, AppCategory.createAllProductsCategory())
        return categories
    }
}

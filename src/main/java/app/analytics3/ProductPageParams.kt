/*
 * Plain holder for the product page's mode and identifying strings; ProductPageFunction fills it
 * from ProductPageFragmentArgs.
 */
package app.analytics3

import com.app.core.enums.ProductPageMode

class ProductPageParams(
    val productMode: ProductPageMode,
    val categoryId: String?,
    val brandId: String?,
    val sectionName: String?,
    val urlKey: String?
)

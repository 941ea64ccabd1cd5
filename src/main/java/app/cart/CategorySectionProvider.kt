/*
 * Adapts a CategoryDetails or a Category2 into a CategoryNode by converting its section through
 * CommonHelpers, with children left null. Either constructor throws if the source section is null.
 */
package app.cart

import app.cart2.Category2
import app.cart2.CategoryDetails
import app.util.CommonHelpers
import com.dalderel.magentocore.CategorySection
import app.catalog.model.CategoryNode

class CategorySectionProvider : CategoryNode {
    override val section: CategorySection
    override val children: List<CategoryNode?>? = null

    constructor(categoryDetails: CategoryDetails) {
        section = CommonHelpers.toCategorySection(categoryDetails.section!!)
    }

    constructor(category: Category2) {
        section = CommonHelpers.toCategorySection(category.section!!)
    }

}

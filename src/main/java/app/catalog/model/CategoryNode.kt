package app.catalog.model

import com.dalderel.magentocore.CategorySection

/** A category a product belongs to, with its section and subcategories. */
interface CategoryNode {
    val section: CategorySection
    val children: List<CategoryNode?>?
}

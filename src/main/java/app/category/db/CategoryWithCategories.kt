/*
 * Pairs a category with its sub-categories, as built by CategoryQuery type 2.
 */
package app.category.db

import com.app.ui.models.AppCategory

data class CategoryWithCategories(
    val category: AppCategory,
    val subCategories: List<AppCategory>
)

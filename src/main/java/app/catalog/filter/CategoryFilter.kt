package app.catalog.filter

import com.app.ui.models.AppCategory

/**
 * As with brands, flashSale may be null as well as true or false.
 */
class CategoryFilter(val category: AppCategory, val flashSale: Boolean?) : CategoriesAction()

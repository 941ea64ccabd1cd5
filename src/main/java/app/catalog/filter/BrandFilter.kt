package app.catalog.filter

import com.app.ui.models.product.AppBrand

/**
 * flashSale is nullable, so null is a third value alongside true and false.
 */
class BrandFilter(val brand: AppBrand, val flashSale: Boolean?) : CategoriesAction()

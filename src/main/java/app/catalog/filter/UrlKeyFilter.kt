package app.catalog.filter

/**
 * Filters by a raw URL key string; flashSale may also be null.
 */
class UrlKeyFilter(val urlKey: String, val flashSale: Boolean?) : CategoriesAction()

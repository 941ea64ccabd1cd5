package app.catalog.filter

/**
 * Filters by a raw URL key string; included may also be null.
 */
class UrlKeyFilter(val urlKey: String, val included: Boolean?) : CategoriesAction()

package app.catalog.filter

/**
 * An action posted to the categories, product page and main screens.
 */
abstract class CategoriesAction

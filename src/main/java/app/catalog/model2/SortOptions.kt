package app.catalog.model2

/** The sort choices a product page result carries. */
interface SortOptions

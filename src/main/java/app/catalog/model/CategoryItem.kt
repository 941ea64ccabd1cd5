package app.catalog.model

/** A category as the catalog API returns it. */
interface CategoryItem

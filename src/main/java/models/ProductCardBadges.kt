package models

/** The brand shown at the start of a product card's header. */
data class ProductBrand(val icon: String)

/** The count shown over a product card's image. */
data class CountBadge(val count: Int)

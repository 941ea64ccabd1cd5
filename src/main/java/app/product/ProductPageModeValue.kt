package app.product

/** The direction of a product sort option. */
enum class ProductPageModeValue {
    ASC,
    DESC
}

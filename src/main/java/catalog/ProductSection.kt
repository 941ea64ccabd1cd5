package catalog

/** The section of the store a product belongs to, by its category's section name. */
enum class ProductSection {
    ELECTRONICS, CLOTHING, NON_ELECTRONICS;

    companion object {
        fun fromName(name: String): ProductSection = entries.firstOrNull { it.name == name } ?: NON_ELECTRONICS
    }
}

typealias ProductCategoryType = ProductSection

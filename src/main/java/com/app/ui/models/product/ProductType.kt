package com.app.ui.models.product

/** A catalogue product's kind, from its GraphQL __typename. */
enum class ProductType {
    SIMPLE,
    BUNDLE,
    CONFIGURABLE;

    companion object {
        @JvmStatic
        fun from(typeName: String?): ProductType = when (typeName) {
            "ConfigurableProduct" -> CONFIGURABLE
            "BundleProduct" -> BUNDLE
            else -> SIMPLE
        }
    }
}

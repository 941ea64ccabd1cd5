package app.graphql

/** The data [ViewedProductsAdapter] reads. */
data class ViewedProductsData(
    val viewedProducts: Items?
)

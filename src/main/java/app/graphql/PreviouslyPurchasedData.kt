package app.graphql

/** The data [app.graphql.adapters.PreviouslyPurchasedProductsAdapter] reads. */
data class PreviouslyPurchasedData(
    val previouslyPurchasedProducts: PreviouslyPurchasedProducts3?
)

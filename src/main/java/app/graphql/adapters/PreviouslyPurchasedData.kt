package app.graphql.adapters

import app.graphql.PreviouslyPurchasedProducts2

/** The data [PreviouslyPurchasedAdapter2] reads. */
data class PreviouslyPurchasedData(
    val previouslyPurchasedProducts: PreviouslyPurchasedProducts2?
)

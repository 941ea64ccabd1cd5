package app.graphql

/** The data [CustomerFieldAdapter] reads. */
data class CustomerContainer(
    val customer: app.graphql.adapters.PreviouslyPurchasedData?
)

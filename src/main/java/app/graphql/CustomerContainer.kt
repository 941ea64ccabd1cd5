package app.graphql

/** The data [CustomerFieldAdapter] reads. */
data class CustomerContainer(
    val customer: app.graphql.adapters.PreviouslyPurchasedData?
) : com.apollographql.apollo3.api.Query.Data

package app.graphql

/** The data [app.graphql.adapters.CustomerAdapter10] reads. */
data class PreviouslyBoughtData(
    val customer: CustomerPurchases?
) : com.apollographql.apollo3.api.Query.Data

package app.graphql

/** The data of [CompareProductsQuery]. */
data class ConnectionQuery(
    val connection: Connection?
) : app.graphql.api.OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data [ProductResponseAdapter2] reads. */
data class ApiCartResponse(
    val productResponse: ProductResponse2?
) : OperationData

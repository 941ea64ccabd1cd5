package app.graphql

import app.graphql.api.OperationData

/** The data [ProductResponseAdapter] reads. */
data class ProductResponseData(
    val productResponse: ReviewItems?
) : OperationData

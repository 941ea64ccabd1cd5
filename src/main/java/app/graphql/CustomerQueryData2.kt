package app.graphql

import app.graphql.api.OperationData

/** The data [CustomerQueryAdapter2] reads. */
data class CustomerQueryData2(
    val customer: Customer2?
) : OperationData

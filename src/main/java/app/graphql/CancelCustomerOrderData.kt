package app.graphql

import app.graphql.api.OperationData

/** The data [CancelCustomerOrderAdapter] reads. */
data class CancelCustomerOrderData(
    val cancelCustomerOrder: Boolean?
) : OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data [RateOrderAdapter] reads. */
data class RateOrderData(
    val rateOrder: RateOrder?
) : OperationData

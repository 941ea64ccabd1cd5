package app.graphql

import app.graphql.api.OperationData

/** The data [CartQueryAdapter2] reads. */
data class ApiCartItem(
    val cart: CartData?
) : OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data of fetchBasicCart: the cart. */
data class ApiCartTotals(val cart: BasicCart?) : OperationData

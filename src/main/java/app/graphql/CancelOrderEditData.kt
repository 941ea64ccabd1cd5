package app.graphql

import app.graphql.api.OperationData

/** The data [CancelOrderEditAdapter] reads. */
data class CancelOrderEditData(
    val cancelOrderEditSubstitution: Boolean?
) : OperationData

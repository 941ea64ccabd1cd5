package app.graphql

import app.graphql.api.OperationData

/** The data [RequestPasswordResetEmailAdapter] reads. */
data class RequestPasswordResetEmailData(
    val requestPasswordResetEmail: Boolean?
) : OperationData

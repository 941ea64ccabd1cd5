package app.graphql

import app.graphql.api.OperationData

/** The data [CustomerSubstitutionAdapter4] reads. */
data class ApiCountResult(
    val customerSubstitution: CustomerSubstitution3?
) : OperationData

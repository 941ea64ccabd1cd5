package app.graphql

import app.graphql.api.OperationData

/** The data [CustomerSubstitutionAdapter2] reads. */
data class CustomerSubstitutionWrapper(
    val customerSubstitution: CustomerSubstitution?
) : OperationData

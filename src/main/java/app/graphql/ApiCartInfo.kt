package app.graphql

import app.graphql.api.OperationData

/** The data [CustomerSubstitutionAdapter] reads. */
data class ApiCartInfo(
    val customerSubstitutionById: CustomerSubstitutionById?
) : OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data [ChangeCustomerPasswordAdapter] reads. */
data class ChangeCustomerPasswordData(
    val changeCustomerPassword: ChangeCustomerPassword?
) : OperationData

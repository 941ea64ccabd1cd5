package app.graphql

import app.graphql.api.OperationData

/** The data of registerUser: the created customer. */
data class RegisterUserData(val createCustomer: CreateCustomerOutput?) : OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data of changeEmail: the customer with its new email. */
data class UpdateCustomerEmail(val updateCustomerEmail: UpdateCustomerEmailData?) : OperationData

package app.graphql

import app.graphql.api.OperationData

/** The data of getActiveOrderEdit: the customer's open substitution. */
data class CustomerSubstitutionField(val customerSubstitution: CustomerSubstitution2?) : OperationData

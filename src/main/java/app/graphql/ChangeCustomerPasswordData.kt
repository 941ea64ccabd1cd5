package app.graphql

/** The data [ChangeCustomerPasswordAdapter] reads. */
data class ChangeCustomerPasswordData(
    val changeCustomerPassword: ChangeCustomerPassword?
)

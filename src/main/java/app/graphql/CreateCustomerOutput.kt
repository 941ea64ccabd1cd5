package app.graphql

/** createCustomer { customer { created_at } }. */
data class CreateCustomerOutput(val customer: CustomerCreatedAt)

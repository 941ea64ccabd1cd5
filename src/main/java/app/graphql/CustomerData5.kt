package app.graphql

import com.apollographql.apollo3.api.Operation

data class CustomerData5(
    val customer: CustomerWishlists2?
) : Operation.Data {
    /**
     * customer may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(customer=$customer)"
}

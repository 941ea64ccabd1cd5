package app.graphql

import com.apollographql.apollo3.api.Operation

data class CustomerCartData3(
    val customerCart: CustomerCart3
) : Operation.Data {
    /**
     * Printed simply as Data wrapping customerCart, without the class name.
     */
    override fun toString(): String = "Data(customerCart=$customerCart)"
}

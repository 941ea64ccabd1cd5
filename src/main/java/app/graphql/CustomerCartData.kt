package app.graphql

import com.apollographql.apollo3.api.Operation.Data as t_2

data class CustomerCartData(val customerCart: CustomerCart) : t_2 {
    /**
     * toString prints Data rather than the class name.
     */
    override fun toString(): String = "Data(customerCart=$customerCart)"
}

/*
 * Wraps a CustomerCart as the Data root of an Apollo operation's response.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class CustomerCartData(val customerCart: CustomerCart) : Data {
    override fun toString(): String = "Data(customerCart=$customerCart)"
}

package app.graphql

import com.apollographql.apollo3.api.Operation

data class RemoveItemFromCartData(
    val removeItemFromCart: RemoveItemFromCartData2?
) : Operation.Data {
    /**
     * removeItemFromCart prints as null when the response field is null.
     */
    override fun toString(): String = "Data(removeItemFromCart=$removeItemFromCart)"
}

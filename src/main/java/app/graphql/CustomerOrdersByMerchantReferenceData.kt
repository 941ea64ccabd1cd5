package app.graphql

import com.apollographql.apollo3.api.Operation

data class CustomerOrdersByMerchantReferenceData(
    val customerOrdersByMerhcantReference: CustomerOrdersByMerchantReference?
) : Operation.Data {
    /**
     * The field is nullable, so this may print null for it.
     */
    override fun toString(): String = "Data(customerOrdersByMerhcantReference=$customerOrdersByMerhcantReference)"
}

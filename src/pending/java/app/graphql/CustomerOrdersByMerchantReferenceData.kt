package app.graphql

import app.api.Operation

data class CustomerOrdersByMerchantReferenceData(
    val customerOrdersByMerhcantReference: CustomerOrdersByMerchantReference?
) : Operation.Data {
    /**
     * The field is nullable, so this may print null for it.
     */
    override fun toString(): String = "Data(customerOrdersByMerhcantReference=$customerOrdersByMerhcantReference)"
}

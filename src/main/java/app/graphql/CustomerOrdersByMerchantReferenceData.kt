package app.graphql

import app.graphql.api.OperationData

data class CustomerOrdersByMerchantReferenceData(
    val customerOrdersByMerhcantReference: CustomerOrdersByMerchantReference?
) : OperationData {
    /**
     * The field is nullable, so this may print null for it.
     */
    override fun toString(): String = "Data(customerOrdersByMerhcantReference=$customerOrdersByMerhcantReference)"
}

package app.graphql

import app.graphql.api.OperationData

data class CustomerOrdersByMerchantReferenceData(
    val customerOrdersByMerhcantReference: CustomerOrdersByMerchantReference?
) : OperationData {
    /**
     * The field is nullable, so this may print null for it.
     */
    override fun toString(): String = "Data(customerOrdersByMerhcantReference=$customerOrdersByMerhcantReference)"

    /** [customerOrdersByMerhcantReference] under the name the response mapper reads it by. */
    val customerOrdersByMerchantReference: CustomerOrdersByMerchantReference? get() = customerOrdersByMerhcantReference
}

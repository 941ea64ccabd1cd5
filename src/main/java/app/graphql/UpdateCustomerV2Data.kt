/*
 * Operation data whose nullable updateCustomerV2 field holds an UpdateCustomerV2, printed as
 * Data(...).
 */
package app.graphql

import app.graphql.api.OperationData

data class UpdateCustomerV2Data(
    val updateCustomerV2: UpdateCustomerV2?
) : OperationData {
    override fun toString(): String = "Data(updateCustomerV2=$updateCustomerV2)"
}

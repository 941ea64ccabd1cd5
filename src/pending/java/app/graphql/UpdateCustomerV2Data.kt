package app.graphql

import com.apollographql.apollo3.api.Operation

data class UpdateCustomerV2Data(
    val updateCustomerV2: UpdateCustomerV2?
) : Operation.Data {
    /**
     * updateCustomerV2 may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(updateCustomerV2=$updateCustomerV2)"
}

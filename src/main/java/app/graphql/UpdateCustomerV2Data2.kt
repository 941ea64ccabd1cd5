/*
 * Holds the response data of the user-name update; its single updateCustomerV2 field may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class UpdateCustomerV2Data2(
    val updateCustomerV2: UpdateCustomerV2Payload?
) : Mutation.Data {
    override fun toString(): String = "Data(updateCustomerV2=$updateCustomerV2)"
}

/*
 * Mutation result holding the updateCustomerAddress field, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class UpdateCustomerAddressData(val updateCustomerAddress: UpdateCustomerAddress2?) :
    Mutation.Data {
    override fun toString(): String = "Data(updateCustomerAddress=$updateCustomerAddress)"
}

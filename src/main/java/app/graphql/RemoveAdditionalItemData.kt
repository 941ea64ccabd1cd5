/*
 * Mutation result holding the removeAdditionalItem field as one AdditionalItemRemoval value.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RemoveAdditionalItemData(val removeAdditionalItem: AdditionalItemRemoval) :
    Mutation.Data {
    override fun toString(): String = "Data(removeAdditionalItem=$removeAdditionalItem)"
}

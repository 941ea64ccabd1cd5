/*
 * Pairs a GraphQL __typename with the substitution data returned by the upsert.
 */
package app.graphql

import app.cart2.Substitution

data class UpsertAdditionalItem(
    val typename: String,
    val substitution: Substitution,
) {
    override fun toString(): String = "UpsertAdditionalItem(__typename=$typename, substitution=$substitution)"
}

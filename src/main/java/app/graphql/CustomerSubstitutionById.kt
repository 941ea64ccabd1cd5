/*
 * Pairs a __typename string with a decoded Substitution, as FetchSubstitutionByIdQuery.Data uses
 * it.
 */
package app.graphql

import app.cart2.Substitution

data class CustomerSubstitutionById(
    val __typename: String,
    val substitution: Substitution
)

/*
 * Pairs a result's __typename with its Substitution, which mirrors a selection of __typename plus
 * a substitution fragment.
 */
package app.graphql

import app.cart2.Substitution

data class RemoveMissingItemReplacement(
    val typename: String,
    val substitution: Substitution
) {
    override fun toString(): String {
        return "RemoveMissingItemReplacement(__typename=$typename, substitution=$substitution)"
    }
}

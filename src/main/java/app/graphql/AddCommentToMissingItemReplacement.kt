/*
 * Holds a Substitution with its GraphQL type name, and toString prints that name under its wire
 * name __typename.
 */
package app.graphql

import app.cart2.Substitution

data class AddCommentToMissingItemReplacement(
    val typename: String,
    val substitution: Substitution
) {
    override fun toString(): String =
            "AddCommentToMissingItemReplacement(__typename=$typename, substitution=$substitution)"
}

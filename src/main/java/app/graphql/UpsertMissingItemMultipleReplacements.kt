/*
 * Holds the upsertMissingItemMultipleReplacements result: its __typename together with the parsed
 * Substitution fragment.
 */
package app.graphql

import app.cart2.Substitution

data class UpsertMissingItemMultipleReplacements(
        val typename: String,
        val substitution: Substitution
) {
    override fun toString(): String = "UpsertMissingItemMultipleReplacements(__typename=$typename, substitution=$substitution)"
}

/*
 * Holds the __typename and the Substitution returned when a missing item is removed.
 */
package app.graphql

import app.cart2.Substitution

data class RemoveMissingItem(
    val typename: String,
    val substitution: Substitution,
) {
    override fun toString(): String = "RemoveMissingItem(__typename=$typename, substitution=$substitution)"
}

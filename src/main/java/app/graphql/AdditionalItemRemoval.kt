/*
 * Pairs a type name with a substitution, printed under the RemoveAdditionalItem label.
 */
package app.graphql

import app.cart2.Substitution

data class AdditionalItemRemoval(val typename: String, val substitution: Substitution) {
    override fun toString(): String = "RemoveAdditionalItem(__typename=$typename, substitution=$substitution)"
}

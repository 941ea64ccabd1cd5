/*
 * Pairs __typename with the substitution data from the missing-item replacement upsert.
 */
package app.graphql

data class UpsertMissingItemReplacement(
    val typename: String,
    
    val substitution: app.cart2.Substitution
) {
    override fun toString(): String = "UpsertMissingItemReplacement(__typename=$typename, substitution=$substitution)"
}

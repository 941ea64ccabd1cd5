/*
 * Holds the id of a cart item for an add-note input; toString labels it AddNoteToCartItem.
 */
package app.graphql

data class AddNoteToCartItemInput(
    val cartItemId: String
) {
    override fun toString(): String = "AddNoteToCartItem(id=$cartItemId)"
}

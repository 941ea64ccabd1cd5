/*
 * Attaches free-text note to one cart item, found by cart id and item id.
 */
package shop.input

data class AddNoteToCartItemInput(
    val cart_id: String,
    val cart_item_id: Int,
    val note: String
)

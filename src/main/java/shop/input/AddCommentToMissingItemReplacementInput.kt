/*
 * Names a substitution, an item and a replacement by numeric ids, with a required comment.
 */
package shop.input

data class AddCommentToMissingItemReplacementInput(
    val comment: String,
    val substitution_id: Int,
    val substitution_item_id: Int,
    val substitution_replacement_id: Int
)

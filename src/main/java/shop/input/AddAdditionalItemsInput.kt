/*
 * Input holding a list of nullable additional-item entries and one substitution id.
 */
package shop.input

data class AddAdditionalItemsInput(
    val additional_items: List<AddAdditionalItemInput?>,
    val substitution_id: Int
)

/*
 * Input pairing one additional item id with its substitution id.
 */
package shop.input

data class SubstitutionAdditionalItemInput(
    val additional_item_id: Int,
    val substitution_id: Int
)

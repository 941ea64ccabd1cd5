/*
 * Input listing nullable replacement entries for one substitution id and item id.
 */
package shop.input

data class SubstitutionReplacementsInput(
    val replacements: List<MissingItemReplacementInput?>,
    val substitution_id: Int,
    val substitution_item_id: Int
)

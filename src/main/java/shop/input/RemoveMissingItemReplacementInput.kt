/*
 * Input naming a replacement by its substitution, substitution item and replacement ids.
 */
package shop.input

data class RemoveMissingItemReplacementInput(
    val substitutionId: Int,
    val substitutionItemId: Int,
    val substitutionReplacementId: Int
)

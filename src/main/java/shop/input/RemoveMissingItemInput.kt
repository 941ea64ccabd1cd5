/*
 * Input naming one substitution item by its substitution id and item id.
 */
package shop.input

data class RemoveMissingItemInput(
    val substitutionId: Int,
    val substitutionItemId: Int
)

/*
 * Sets the quantity of one substitution item; comment has no default, so callers must pass it,
 * even as Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class UpdateSubstitutionItemInput(
    val comment: Optional<String?>,
    val quantity: Double,
    val substitution_id: Int,
    val substitution_item_id: Int
)

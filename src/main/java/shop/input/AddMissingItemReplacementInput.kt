/*
 * Input for proposing a replacement for a missing item; an unset comment stays Optional.Absent and
 * is left out of the request rather than sent as null.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class AddMissingItemReplacementInput(
    val comment: Optional<String?> = Optional.Absent,
    val replacement_product_id: Int,
    val replacement_product_qty: Double,
    val substitution_id: Int,
    val substitution_item_id: Int
)

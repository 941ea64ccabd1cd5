/*
 * Replacement product with a Double quantity and no substitution ids; comment and selected_options
 * default to Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class MissingItemReplacementInput(
    val comment: Optional<String?> = Optional.Absent,
    val replacement_product_id: Int,
    val replacement_product_qty: Double,
    val selected_options: Optional<List<String?>?> = Optional.Absent
)

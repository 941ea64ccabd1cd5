/*
 * One cart line chosen by sku with a Double quantity; options and parent_sku default to Absent and
 * are omitted unless set.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class CartItemInput(
    val entered_options: Optional<List<Any?>?> = Optional.Absent,
    val parent_sku: Optional<String?> = Optional.Absent,
    val quantity: Double,
    val selected_options: Optional<List<String?>?> = Optional.Absent,
    val sku: String
)

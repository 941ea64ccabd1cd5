/*
 * Partial cart item update in which every field is Optional; cart_item_uid and quantity have no
 * defaults, so each call must state them, even as Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class CartItemUpdateInput(
    val cart_item_id: Optional<Int?> = Optional.Absent,
    val cart_item_uid: Optional<String?>,
    val customizable_options: Optional<List<Any?>?> = Optional.Absent,
    val gift_message: Optional<Any?> = Optional.Absent,
    val gift_wrapping_id: Optional<String?> = Optional.Absent,
    val quantity: Optional<Double?>
)

/*
 * Describes the mutation that removes the coupon from a cart and reads back the updated price
 * breakdown. It takes only the cart id, which serializeVariables always writes.
 * RemoveCouponFromCartAdapter parses the reply into RemoveCouponData, imported under the name
 * RemoveCouponFromCartData. Instances with the same cart id are equal and share a hash.
 */
package app.graphql

import app.graphql.RemoveCouponData as RemoveCouponFromCartData
import app.graphql.adapters.RemoveCouponFromCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class RemoveCouponFromCartMutation(
  val cartId: String
) : Mutation<RemoveCouponFromCartData> {
  override fun id(): String = "4bc9b9d6956a0a53bb3a5819359c8227b214b1ee00333787dbe5a7d71c81a954"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Must match $cartId in the document; no coupon code is sent, so the request names no
    // particular coupon.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * obj(false) wraps the adapter for a JSON object without buffering the reply.
   */
  override fun adapter(): Adapter<RemoveCouponFromCartData> = RemoveCouponFromCartAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveCouponFromCartMutation) return false

    if (this.cartId != other.cartId) return false

    return true
  }

  override fun hashCode(): Int = cartId.hashCode()

  override fun toString(): String = "RemoveCouponFromCartMutation(cartId=$cartId)"

  companion object {
    val OPERATION_NAME: String = "removeCouponFromCart"

    /**
     * Uses the same cartPriceFragment text as ApplyCouponToCartMutation, so both responses carry
     * the same price fields; changing the fragment here and not there makes the two replies
     * differ.
     */
    val OPERATION_DOCUMENT: String =
        "mutation removeCouponFromCart(\$cartId: String!) { removeCouponFromCart(input: { cart_id: \$cartId } ) { cart { __typename ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"
  }
}

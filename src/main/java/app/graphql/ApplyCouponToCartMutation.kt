/*
 * Describes the GraphQL mutation that applies a coupon code to a cart and reads back the cart's
 * price breakdown. An Apollo client gets the request text from document(), writes cartId and
 * couponCode through serializeVariables(), and parses the reply with adapter() into
 * ApplyCouponToCartData. Both variables are required non-null strings, so both are always written.
 * equals and hashCode cover both variables, so two instances with the same cart and code are
 * interchangeable as map or set keys.
 */
package app.graphql

import app.graphql.adapters.ApplyCouponToCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class ApplyCouponToCartMutation(
  val cartId: String,
  val couponCode: String
) : Mutation<ApplyCouponToCartData> {
  override fun id(): String = "05ec74f88dd936e1c4b55128e18ffc6979e7ec5d6f6e8639377ce8245c7be852"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The JSON names must match $cartId and $couponCode in OPERATION_DOCUMENT; renaming one side
    // alone leaves the server without that variable.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)

    writer.name("couponCode")
    StringAdapter.toJson(writer, customScalarAdapters, couponCode)
  }

  /**
   * The root is a field named data of type Mutation, with no selections attached here.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<ApplyCouponToCartData> = ApplyCouponToCartAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApplyCouponToCartMutation) return false

    if (this.cartId != other.cartId) return false
    if (this.couponCode != other.couponCode) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as cartId*31 + couponCode; for example, hashes 2 and 5 give 67,
    // matching the fields that equals compares.
    var h = cartId.hashCode()
    h *= 31
    h += couponCode.hashCode()
    return h
  }

  override fun toString(): String = "ApplyCouponToCartMutation(cartId=$cartId, couponCode=$couponCode)"

  companion object {
    val OPERATION_NAME: String = "applyCouponToCart"

    /**
     * The cart fields are selected through cartPriceFragment, whose text follows the operation in
     * the same string; RemoveCouponFromCartMutation carries the same fragment text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation applyCouponToCart(\$cartId: String!, \$couponCode: String!) { applyCouponToCart(input: { cart_id: \$cartId coupon_code: \$couponCode } ) { cart { __typename ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"
  }
}

/*
 * Describes the applyLoyaltyPoints GraphQL mutation for Apollo. serializeVariables writes cartId
 * and points, id() or document() identify the operation, and the adapter from adapter() parses the
 * reply into ApplyLoyaltyPointsData. The document reads the cart through cartPriceFragment, so the
 * reply carries prices, shipping amounts, applied reward points, coupons and the total quantity.
 */
package app.graphql

import app.graphql.adapters.ApplyLoyaltyPointsAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Equality comes from cartId and points only.
 */
data class ApplyLoyaltyPointsMutation(
    val cartId: String,
    val points: Int
) : Mutation<ApplyLoyaltyPointsData> {
  public companion object {
    public const val OPERATION_ID: String =
        "a7c559a943e8a914864fde733769aba6bc15ff7a9c48a3bba9710b64a5bbc40f"

    /**
     * The names $cartId and $points must match the names written in serializeVariables. The
     * fragment's field list decides what the response adapter must read.
     */
    public const val QUERY_DOCUMENT: String = "mutation applyLoyaltyPoints(\$cartId: String!, \$points: Int!) { applyLoyaltyPoints(cart_id: \$cartId, points: \$points) { __typename ...cartPriceFragment } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"
  }

  // Response adapter
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * Wraps ApplyLoyaltyPointsAdapter as an unbuffered object adapter and casts it to the declared
   * data type.
   */
  override fun adapter(): Adapter<ApplyLoyaltyPointsData> = ApplyLoyaltyPointsAdapter.obj(false) as Adapter<ApplyLoyaltyPointsData>

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each name call must come right before its value, or the JSON object is malformed.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    writer.name("points")
    IntAdapter.toJson(writer, customScalarAdapters, points)
  }

  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "applyLoyaltyPoints"
}

package app.graphql

import app.graphql.adapters.ApplyLoyaltyPointsAdapter

data class ApplyLoyaltyPointsMutation(
    val cartId: String,
    val points: Int
) : Z3.r_2<ApplyLoyaltyPointsData> {
  public companion object {
    public const val OPERATION_ID: String =
        "a7c559a943e8a914864fde733769aba6bc15ff7a9c48a3bba9710b64a5bbc40f"

    /**
     * The mutation returns the cart price fragment, so updated totals, reward points and coupons
     * arrive without a second query.
     */
    public const val QUERY_DOCUMENT: String = "mutation applyLoyaltyPoints(\$cartId: String!, \$points: Int!) { applyLoyaltyPoints(cart_id: \$cartId, points: \$points) { __typename ...cartPriceFragment } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"
  }

  // Response adapter
  override fun a(): Jb.g_2<ApplyLoyaltyPointsData> = Z3.c_2.c(ApplyLoyaltyPointsAdapter.Data, false)

  // Writes the operation variables
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Names follow the declared \$cartId and \$points; both are non-null in the document, so
    // neither may be left out.
    writer.name("cartId")
    Z3.c_2.a.F(writer, customScalarAdapters, cartId)
    writer.name("points")
    // points is declared Int! in the document, so it must fit a 32-bit GraphQL Int.
    Z3.c_2.b.F(writer, customScalarAdapters, points)
  }

  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): String = "applyLoyaltyPoints"
}

package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.r_2
import app.adapter.TypeAdapter
import app.graphql.adapters.ResponseAdapter4
import d4.e_2

/**
 * Carries the two AddItem variables. cartItems is sent as a non-null list, matching
 * [CartItemInput!]! in the query text.
 */
data class AddItemMutation(
    val cartId: String,
    val cartItems: List<CartProductInput>
) : r_2<affectedCart> {
    override fun a(): g_2<affectedCart> = 
            c_2.c(ResponseAdapter4, false)

    /**
     * Each name written here must match a variable declared in d(): $cartId first, then
     * $cartItems.
     */
    override fun b(writer: e_2,
            customScalarAdapters: k_2) {
       with(writer) {
        name("cartId")
        c_2.a.F(this, customScalarAdapters, cartId)
        name("cartItems")
        (c_2.a(c_2.c(TypeAdapter.variant12,
                false))).p(this, customScalarAdapters, cartItems)
      }
    }

    override fun c(): String = "e4e4a43cebc2be6dc3a15fbe94a2cc488fbd191ff9da75145ee090009a71bf5e"

    /**
     * The result is aliased to response, and user_errors comes back beside cart, so one reply can
     * hold both.
     */
    override fun d(): String =
        "mutation AddItem(${'$'}cartId: String!, ${'$'}cartItems: [CartItemInput!]!) { response: addProductsToCart(cartId: ${'$'}cartId, cartItems: ${'$'}cartItems) { cart { __typename ...basicCartItems } user_errors { code message } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    override fun name(): String = "AddItem"

}

/*
 * Defines the AddItem mutation, which adds a list of cart items to the cart named by cartId and
 * reads back the updated cart and any user errors. serializeVariables writes the two required
 * variables, and ResponseAdapter4 decodes the response into affectedCart. The document aliases
 * addProductsToCart as response. Through the basicCartItems fragment it selects prices, total
 * quantity, each item's product stock details, bundle and configurable variant data, and the
 * applicable vouchers.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter as g_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.Mutation as r_2
import app.adapter.TypeAdapter
import app.graphql.adapters.ResponseAdapter4
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddItemMutation(
    val cartId: String,
    val cartItems: List<CartProductInput>
) : r_2<affectedCart> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): g_2<affectedCart> = 
            ResponseAdapter4.obj(false) as g_2<affectedCart>

    override fun serializeVariables(writer: e_2,
            customScalarAdapters: k_2) {
       // with(writer) makes the bare name() calls target the writer. Each name must be followed by
       // the value written on the next call, cartId first and then cartItems.
       with(writer) {
        name("cartId")
        StringAdapter.F(this, customScalarAdapters, cartId)
        // List<CartProductInput> holds no nulls, matching the [CartItemInput!]! declaration; an
        // empty list is still a valid value.
        name("cartItems")
        (TypeAdapter.variant12.obj(false).list()).p(this, customScalarAdapters, cartItems)
      }
    }

    override fun id(): String = "e4e4a43cebc2be6dc3a15fbe94a2cc488fbd191ff9da75145ee090009a71bf5e"

    override fun document(): String =
        "mutation AddItem(${'$'}cartId: String!, ${'$'}cartItems: [CartItemInput!]!) { response: addProductsToCart(cartId: ${'$'}cartId, cartItems: ${'$'}cartItems) { cart { __typename ...basicCartItems } user_errors { code message } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    override fun name(): String = "AddItem"

}

package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.r_2
import app.graphql.adapters.RemoveLoyaltyPointsAdapter
import d4.e_2

/**
 * Data class, so mutations for the same cartId are equal.
 */
data class RemoveLoyaltyPointsMutation(
        val cartId : String
)  : r_2 {
    override fun name(): String = "removeLoyaltyPoints"

    /**
     * The response selects the cartPriceFragment fields that RemoveLoyaltyPointsData carries.
     */
    override fun d(): String = "mutation removeLoyaltyPoints(\$cartId: String!) { removeLoyaltyPoints(cart_id: \$cartId) { __typename ...cartPriceFragment } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    override fun c(): String = "0f472c56b014ad2dbf095ba6469924e3e98b99c2ddf4e054e428734530399e74"

    /**
     * Only cartId is written, matching the single String! variable in the document.
     */
    override fun b(writer: e_2, customScalarAdapters: k_2) {
        writer.name("cartId")
        c_2.a.F(writer, customScalarAdapters, cartId)
    }


    override fun a(): g_2 = c_2.c(RemoveLoyaltyPointsAdapter, false)
}

package app.graphql

import adapters.ResponseAdapter

data class ApplyStoreCreditToCartMutation(
    val cartId: String,
) : Z3.r_2 {
    override fun a(): Jb.g_2<Z3.t_2> = Z3.c_2.c(
        ResponseAdapter, false
    )

    /**
     * The alias makes the result key response, not applyStoreCreditToCart. The appended
     * cartPriceFragment must stay in this same string.
     */
    override fun d(): String =
        "mutation ApplyStoreCreditToCart(\$cartId: String!) { response: applyStoreCreditToCart(input: { cart_id: \$cartId } ) { cart { __typename ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    /**
     * Matches the capitalized operation name in d(), which differs in case from the server field.
     */
    override fun name(): String = "ApplyStoreCreditToCart"

    override fun c(): String = "c90eb532e2900e1bb334683927393c6b1c1fcd8350c979dc9ec1fd8071ef0c9f"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("cartId")
        Z3.c_2.a.F(writer, customScalarAdapters, cartId)
    }

}

package app.graphql

import app.graphql.adapters.AddConfigurableProductsToCartAdapter
import shop.input.AddConfigurableProductsToCartInput
import shop.input.adapters.InputAdapters

data class AddConfigurableProductToCartMutation(val input: AddConfigurableProductsToCartInput) :
    Z3.r_2 {
    override fun c(): String = "9cd65a76ef96ef7e8dba19d55434cbef1ae1bdd06d7075a82cf566f70ee1de6a"

    /**
     * $input is declared non-null with '!', so b writes it on every call with no presence check.
     * The cart fields returned are exactly those named in basicCartItems.
     */
    override fun d(): String =
        "mutation addConfigurableProductToCart(\$input: AddConfigurableProductsToCartInput!) { addConfigurableProductsToCart(input: \$input) { cart { __typename ...basicCartItems } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    override fun name(): String = "addConfigurableProductToCart"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2
    ) {
        // The key must equal $input in d and precede the value written next.
        writer.name("input")
        Z3.c_2.c(InputAdapters.addConfigurableProductsToCartInput, false).F(writer, customScalarAdapters, this@AddConfigurableProductToCartMutation.input)
    }

    override fun a(): Jb.g_2 =
        Z3.c_2.c(AddConfigurableProductsToCartAdapter, false)
}

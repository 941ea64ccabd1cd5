/*
 * Describes a query that reads a whole cart by its id alone, with no customer argument.
 * CartQueryAdapter2 decodes the reply into ApiCartItem, which is imported here under the alias
 * CartQuery. serializeVariables writes only cartId, matching the single $cartId variable that the
 * document declares. The document selects the cart through fullCartItems, which pulls prices,
 * vouchers, coupons, per-item prices, options and product data through the other fragments in the
 * same string.
 */
package app.graphql

import app.graphql.adapters.CartQueryAdapter2
import app.graphql.ApiCartItem as CartQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchCartForUnAuthorizedUserQuery(
    val cartId: String
) : Query<CartQuery> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    /**
     * Because of the import alias, CartQuery in this file means ApiCartItem, and the cast fixes
     * the adapter to that type.
     */
    override fun adapter(): Adapter<CartQuery> = CartQueryAdapter2.obj(false) as Adapter<CartQuery>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "edf7fdee4f3af1e2ce68e156d174cfee1cf9753bff82d936db4ed76cb0d58c50"

        /**
         * The fragment definitions follow the query in one string. fullCartItems spreads
         * fullCartPrices, voucherData, fullCartItemPrices, CoreSimpleProductData and
         * BundleProductData, and BundleProductData in turn spreads CoreSimpleProductData, so each
         * of these must stay defined here. Bundle products are selected twice, once inline and
         * once through BundleProductData, and GraphQL merges the overlapping fields into one
         * result.
         */
        val OPERATION_DOCUMENT: String =
                "query fetchCartForUnAuthorizedUser(\$cartId: String!) { cart(cart_id: \$cartId) { __typename ...fullCartItems } }  fragment fullCartPrices on CartPrices { applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment fullCartItemPrices on CartItemPrices { discounts { amount { value } } price { value } row_total { value } row_total_including_tax { value } total_item_discount { value } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }  fragment fullCartItems on Cart { id prices { __typename ...fullCartPrices } applicable_evouchers { __typename ...voucherData } applied_coupons { code } applied_coupon { code } items { __typename uid prices { __typename ...fullCartItemPrices } admin_note ... on SimpleCartItem { customizableOptions: customizable_options { label customizable_option_uid values { customizable_option_value_uid label value } } } ... on BundleCartItem { bundle_options { uid values { uid } } } product { __typename ...CoreSimpleProductData ... on BundleProduct { __typename bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } ...BundleProductData } categories { uid name section level } } ... on ConfigurableCartItem { configured_variant { __typename ...CoreSimpleProductData } } quantity } total_quantity }"

        val OPERATION_NAME: String = "fetchCartForUnAuthorizedUser"
    }
}

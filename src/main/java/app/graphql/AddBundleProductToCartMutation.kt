/*
 * Describes the addBundleProductToCart mutation for the Apollo runtime. serializeVariables writes
 * the cart id and the items list, and adapter() decodes the reply into AddProductsToCart. The
 * document reads back the updated cart through basicCartItems together with user_errors, so one
 * reply can hold both a cart and error entries. The variable names written in serializeVariables
 * must match $cartId and $items as declared in OPERATION_DOCUMENT.
 */
package app.graphql
import shop.input.CartItemInput

import app.adapter.TypeAdapter
import app.graphql.adapters.AddProductsToCartAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddBundleProductToCartMutation(
    val cartId: String,
    val items: List<CartItemInput>
) : Mutation<AddProductsToCart> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    /**
     * The cast narrows the object adapter to AddProductsToCart, and a new wrapper is built on
     * every call.
     */
    override fun adapter(): Adapter<AddProductsToCart> = AddProductsToCartAdapter.obj(false) as Adapter<AddProductsToCart>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("items")
        // Writes the items as a JSON array of objects, each one built by
        // TypeAdapter.CartItemInput, so an empty list gives []. The document's [CartItemInput!]!
        // forbids null entries, and the non-null element type of items already rules them out.
        TypeAdapter.CartItemInput.obj(false).list().toJson(writer, customScalarAdapters, items)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "2ca8b98d4d0a865d26bcf75eb6085aa9ee9bed8544aabfdead58fef38d28826e"

        /**
         * The \$ escapes keep Kotlin from reading $cartId and $items as string templates. Every
         * fragment that is spread must be defined in this string, including voucherData and
         * basicCartPrices, which are spread inside basicCartItems.
         */
        val OPERATION_DOCUMENT: String =
                "mutation addBundleProductToCart(\$cartId: String!, \$items: [CartItemInput!]!) { addProductsToCart(cartId: \$cartId, cartItems: \$items) { cart { __typename ...basicCartItems } user_errors { code message } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

        val OPERATION_NAME: String = "addBundleProductToCart"
    }
}

/*
 * Describes the removeProductFromCart mutation, which removes one cart item identified by cart id
 * and item uid, then selects the updated cart through the basicCartItems fragment. It writes
 * cartId and then productCartId as variables. The reply is parsed into RemoveItemFromCartData with
 * RemoveItemFromCartMutationAdapter. Because this is a data class, two mutations with the same ids
 * are equal.
 */
package app.graphql

import app.graphql.adapters.RemoveItemFromCartMutationAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class RemoveProductFromCartMutation(
    val cartId: String,
    val productCartId: String,
) : Mutation<RemoveItemFromCartData> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * The document requires both ids, so both keys are always written; productCartId is declared
     * ID! there yet is written as a plain JSON string, so cartId "abc" with productCartId "x1"
     * gives {"cartId":"abc","productCartId":"x1"}.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("productCartId")
        StringAdapter.toJson(writer, customScalarAdapters, productCartId)

    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<RemoveItemFromCartData> =
        RemoveItemFromCartMutationAdapter.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "e20566ed724fb7673790862b9e1848e2f9835b48e4d3a7cfff0ee0ec9d04438f"

        const val OPERATION_NAME: String = "removeProductFromCart"
        // The Kotlin names differ from the server input: cartId goes to cart_id and productCartId
        // goes to cart_item_uid inside the input object.
        const val OPERATION_DOCUMENT: String =
                "mutation removeProductFromCart(\$cartId: String!, \$productCartId: ID!) { removeItemFromCart(input: { cart_id: \$cartId cart_item_uid: \$productCartId } ) { cart { __typename ...basicCartItems } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"
    }
}

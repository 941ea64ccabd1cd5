/*
 * Builds the GraphQL mutation that applies a list of item updates to a cart and reads back the
 * cart through the basicCartItems fragment. That fragment returns the cart's id, prices, total
 * quantity, items with product stock data and bundle or configurable details, and the applicable
 * vouchers. serializeVariables writes cartId as a non-null string and items as a JSON array of
 * CartItemUpdateInput objects. UpdateCartItemsAdapter decodes the response under a root "data"
 * field typed Mutation. Equality follows cartId and items through the data class.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.adapters.UpdateCartItemsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapter.TypeAdapter.Companion.cartItemUpdateInput as CartItemUpdateInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateProductQuantityOnCartMutation(
    val cartId: String,
    val items: List<*>
) : Mutation<Mutation.Data> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    writer.name("items")
    // The adapter is built from the inside out: obj writes one input object, nullable lets an
    // element be null, and list writes the array. For two inputs and a null it writes [{...},
    // {...}, null], and an empty list writes [].
    CartItemUpdateInputAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, items as List<shop.input.CartItemUpdateInput?>)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> =
      UpdateCartItemsAdapter.obj(false) as Adapter<Mutation.Data>

  companion object {
    const val OPERATION_ID: String =
        "bd88ef52c82f34aaf7c4d7b6ad95c0eb435fb764dbfb7e44871655c7c3c65129"

    const val OPERATION_DOCUMENT: String =
        "mutation updateProductQuantityOnCart(\$cartId: String!, \$items: [CartItemUpdateInput]!) { updateCartItems(input: { cart_id: \$cartId cart_items: \$items } ) { cart { __typename ...basicCartItems } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    const val OPERATION_NAME: String = "updateProductQuantityOnCart"
  }
}

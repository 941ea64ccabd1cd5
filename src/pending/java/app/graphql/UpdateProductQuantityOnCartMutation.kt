package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.r_2
import app.graphql.adapters.UpdateCartItemsAdapter
import d4.e_2
import type.CartItemUpdateInputAdapter

/**
 * Data class, so two mutations with equal cartId and items are equal.
 */
data class UpdateProductQuantityOnCartMutation(
    val cartId: String,
    val items: List<*>
) : r_2 {

  override fun name(): String = OPERATION_NAME

  override fun d(): String = OPERATION_DOCUMENT

  override fun c(): String = OPERATION_ID

  /**
   * Variables are written under the names the document declares, cartId then items; both are
   * required there.
   */
  override fun b(writer: e_2, customScalarAdapters: k_2) {
    writer.name("cartId")
    c_2.a.F(writer, customScalarAdapters, cartId)
    writer.name("items")
    // items goes out as a list whose entries pass through CartItemUpdateInputAdapter, matching
    // [CartItemUpdateInput]! in the document.
    c_2.a(c_2.b(c_2.c(CartItemUpdateInputAdapter, false))).p(writer, customScalarAdapters, items)
  }

  override fun a(): g_2 =
      c_2.c(UpdateCartItemsAdapter, false)

  companion object {
    const val OPERATION_ID: String =
        "bd88ef52c82f34aaf7c4d7b6ad95c0eb435fb764dbfb7e44871655c7c3c65129"

    const val OPERATION_DOCUMENT: String =
        "mutation updateProductQuantityOnCart(\$cartId: String!, \$items: [CartItemUpdateInput]!) { updateCartItems(input: { cart_id: \$cartId cart_items: \$items } ) { cart { __typename ...basicCartItems } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    const val OPERATION_NAME: String = "updateProductQuantityOnCart"
  }
}

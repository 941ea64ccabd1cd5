/*
 * Carries a cart item's GraphQL type name, a bundle product fragment that may be null, and the
 * item's previously bought product data.
 */
package app.graphql

import app.cart2.PreviouslyBoughtProduct

data class CartItemData(
  val typename: String,
  val onBundleProduct: BundleProductFragment?,
  val coreSimplePreviouslyBoughtProductData: PreviouslyBoughtProduct,
) {
  override fun toString(): String =
      "Item(__typename=$typename, onBundleProduct=$onBundleProduct, coreSimplePreviouslyBoughtProductData=$coreSimplePreviouslyBoughtProductData)"
}

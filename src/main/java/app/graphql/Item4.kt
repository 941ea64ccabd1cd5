/*
 * Holds one item's response fields: its __typename and two nullable type-specific parts for
 * customizable and bundle products. The simple product data and Categories data are always
 * present.
 */
package app.graphql

import app.cart2.Categories
import app.cart2.SimpleProductData

data class Item4(
  val __typename: String,
  val onCustomizableProductInterface: OnCustomizableProductInterface?,
  val onBundleProduct: OnBundleProduct4?,
  val coreSimpleProductData: SimpleProductData,
  val productData: Categories,
) {
  override fun toString(): String =
    "Item(__typename=${__typename}, onCustomizableProductInterface=$onCustomizableProductInterface, onBundleProduct=$onBundleProduct, coreSimpleProductData=$coreSimpleProductData, productData=$productData)"
}

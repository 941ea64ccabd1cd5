/*
 * Holds an item's __typename, its core product data and an optional bundle-product fragment;
 * toString prints them under GraphQL-style labels.
 */
package app.graphql

import app.cart2.PreviouslyBoughtProduct

data class WishlistItem(
    val typename: String,
    val onBundleProduct: OnBundleProductFragment?,
    val coreSimpleProductData: PreviouslyBoughtProduct
) {
    override fun toString(): String =
        "Item(__typename=$typename, onBundleProduct=$onBundleProduct, coreSimplePreviouslyBoughtProductData=$coreSimpleProductData)"
}

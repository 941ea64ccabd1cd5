/*
 * A previously bought item that combines __typename, optional bundle-product data and the product
 * data that every item carries.
 */
package app.graphql

data class PreviouslyBoughtItem(
    val typename: String,
    
    val onBundleProduct: BundleProductInfo?,
    
    val coreSimplePreviouslyBoughtProductData: app.cart2.PreviouslyBoughtProduct
) {
    override fun toString(): String =
        "Item(__typename=$typename, onBundleProduct=$onBundleProduct, coreSimplePreviouslyBoughtProductData=$coreSimplePreviouslyBoughtProductData)"
}

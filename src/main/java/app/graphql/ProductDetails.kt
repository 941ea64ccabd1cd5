/*
 * A product selection that combines __typename, optional bundle-product details and simple product
 * data that is always present.
 */
package app.graphql

data class ProductDetails(
    val typename: String,
    
    val onBundleProduct: OnBundleProduct3?,
    
    val coreSimpleProductData: app.cart2.SimpleProductData
) {
    override fun toString(): String =
        "Product(__typename=$typename, onBundleProduct=$onBundleProduct, coreSimpleProductData=$coreSimpleProductData)"
}

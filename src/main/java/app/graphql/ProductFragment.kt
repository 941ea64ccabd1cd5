/*
 * Groups a product's type name, its untyped categories, an optional bundle part and the core
 * SimpleProductData. onBundleProduct is nullable, so any code that reads bundle fields must handle
 * null.
 */
package app.graphql

import app.cart2.SimpleProductData

data class ProductFragment(
    val typename: String,
    val categories: List<Any?>? ,
    val onBundleProduct: OnBundleProduct2?,
    /* Core product data */
    val coreSimpleProductData: SimpleProductData
) {
    override fun toString(): String =
            "Product(__typename=$typename, categories=$categories, onBundleProduct=$onBundleProduct, coreSimpleProductData=$coreSimpleProductData)"
}

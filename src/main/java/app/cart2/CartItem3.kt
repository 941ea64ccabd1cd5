/*
 * Holds a cart item's typename, optional categories and bundle part, and its simple product data;
 * toString labels it Item.
 */
package app.cart2

data class CartItem3(
    val typename: String,
    val categories: List<CategoryDetails?>?,
    val onBundleProduct: OnBundleProduct?,
    val coreSimpleProductData: SimpleProductData) {
    override fun toString(): String =
        "Item(__typename=$typename, categories=$categories, onBundleProduct=$onBundleProduct, coreSimpleProductData=$coreSimpleProductData)"
}

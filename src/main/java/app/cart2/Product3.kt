/*
 * Holds a product's GraphQL typename, optional categories, optional bundle data and core simple
 * product data, and compares and hashes all four.
 */
package app.cart2

class Product3(
  val __typename: String,
  val categories: List<Category3?>?,
  val onBundleProduct: BundleProductItem?,
  val coreSimpleProductData: SimpleProductData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Product3) return false
    if (__typename != other.__typename) return false
    if (categories != other.categories) return false
    if (onBundleProduct != other.onBundleProduct) return false
    if (coreSimpleProductData != other.coreSimpleProductData) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + __typename.hashCode()
    // Null categories and a null onBundleProduct each add 0, while an empty category list hashes
    // as 1, so a null list and an empty list differ.
    _hash = 31 * _hash + (categories?.hashCode() ?: 0)
    _hash = 31 * _hash + (onBundleProduct?.hashCode() ?: 0)
    _hash = 31 * _hash + coreSimpleProductData.hashCode()
    return _hash
  }

  override fun toString(): String =
      "Product(__typename=$__typename, categories=$categories, onBundleProduct=$onBundleProduct, coreSimpleProductData=$coreSimpleProductData)"
}

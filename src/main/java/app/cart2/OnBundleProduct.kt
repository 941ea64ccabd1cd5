/*
 * Holds bundle product fields: a type name, an optional salable stock and dynamic price flag, a
 * required list whose entries may be null, and bundle data.
 */
package app.cart2

public data class OnBundleProduct(
  public val typename: String,
  public val bundleSalableStock: Double?,
  public val dynamicPrice: Boolean?,
  public val items: List<CartItemOption?>,
  public val bundleProductData: BundleProductData,
) {
  override fun toString(): String =
      "OnBundleProduct(__typename=$typename, bundle_salable_stock=$bundleSalableStock, dynamic_price=$dynamicPrice, items=$items, bundleProductData=$bundleProductData)"
}

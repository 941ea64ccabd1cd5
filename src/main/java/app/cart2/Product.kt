/*
 * Holds a product's summary. toString labels urlKey and priceRange as url_key and price_range
 * rather than by their property names.
 */
package app.cart2

data class Product(
  val name: String?,
  val uid: String,
  val thumbnail: Thumbnail?,
  val sku: String?,
  val urlKey: String?,
  val priceRange: PriceRange,
) {
  override fun toString(): String =
    "Product(name=$name, uid=$uid, thumbnail=$thumbnail, sku=$sku, url_key=$urlKey, price_range=$priceRange)"
}

/*
 * Holds a product with its typename, an optional thumbnail, a PriceRangeV2, category data under
 * productData and core simple product data, with equality and hashing over all five fields.
 */
package app.cart2

class ProductWithThumbnail(
  val __typename: String,
  val thumbnail: ThumbnailData?,
  val price_range: PriceRangeV2,
  val productData: Categories,
  val coreSimpleProductData: SimpleProductData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductWithThumbnail) return false
    if (__typename != other.__typename) return false
    // thumbnail may be null on both sides, and two nulls count as equal.
    if (thumbnail != other.thumbnail) return false
    if (price_range != other.price_range) return false
    if (productData != other.productData) return false
    if (coreSimpleProductData != other.coreSimpleProductData) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + __typename.hashCode()
    // Only thumbnail can be null; the other four fields are declared non-null, so their hashes are
    // taken directly.
    _hash = 31 * _hash + (thumbnail?.hashCode() ?: 0)
    _hash = 31 * _hash + price_range.hashCode()
    _hash = 31 * _hash + productData.hashCode()
    _hash = 31 * _hash + coreSimpleProductData.hashCode()
    return _hash
  }

  override fun toString(): String =
      "Product(__typename=$__typename, thumbnail=$thumbnail, price_range=$price_range, productData=$productData, coreSimpleProductData=$coreSimpleProductData)"
}

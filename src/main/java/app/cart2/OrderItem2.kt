/*
 * Holds one ordered line: product identity, quantity, image, sale price, tax-inclusive and
 * original prices, and optional stock data. equals checks the ten fields in declaration order,
 * testing the Double fields so they agree with the hash. hashCode folds the same ten fields.
 */
package app.cart2

class OrderItem2(
  val id: String,
  val product_sku: String,
  val product_url_key: String,
  val product_name: String,
  val quantity_ordered: Double,
  val product_image: String?,
  val product_sale_price: ProductSalePrice,
  val price_incl_tax: Double?,
  val original_price: Double?,
  val product: ProductStock?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderItem2) return false
    if (id != other.id) return false
    if (product_sku != other.product_sku) return false
    if (product_url_key != other.product_url_key) return false
    if (product_name != other.product_name) return false
    // Total order of Double.compare, unlike IEEE ==
    if (quantity_ordered.compareTo(other.quantity_ordered) != 0) return false
    if (product_image != other.product_image) return false
    if (product_sale_price != other.product_sale_price) return false
    // Compared as objects, so NaN equals NaN as with Double.equals
    if ((price_incl_tax as Any?) != other.price_incl_tax) return false
    if ((original_price as Any?) != other.original_price) return false
    if (product != other.product) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + id.hashCode()
    _hash = 31 * _hash + product_sku.hashCode()
    _hash = 31 * _hash + product_url_key.hashCode()
    _hash = 31 * _hash + product_name.hashCode()
    // Double.hashCode works on the value's bits, which matches the compareTo test above, so equal
    // quantities hash alike.
    _hash = 31 * _hash + quantity_ordered.hashCode()
    _hash = 31 * _hash + (product_image?.hashCode() ?: 0)
    _hash = 31 * _hash + product_sale_price.hashCode()
    // Null prices add 0, so a missing price and a price of 0.0 add the same amount to the hash;
    // equals still tells them apart.
    _hash = 31 * _hash + (price_incl_tax?.hashCode() ?: 0)
    _hash = 31 * _hash + (original_price?.hashCode() ?: 0)
    _hash = 31 * _hash + (product?.hashCode() ?: 0)
    return _hash
  }

  override fun toString(): String =
      "Item1(id=$id, product_sku=$product_sku, product_url_key=$product_url_key, product_name=$product_name, quantity_ordered=$quantity_ordered, product_image=$product_image, product_sale_price=$product_sale_price, price_incl_tax=$price_incl_tax, original_price=$original_price, product=$product)"
}

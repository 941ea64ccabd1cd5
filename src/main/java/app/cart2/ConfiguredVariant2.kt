/*
 * Wraps a configured variant's sku, and is equal and hashed by that one string.
 */
package app.cart2

class ConfiguredVariant2(
  val sku: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfiguredVariant2) return false
    if (sku != other.sku) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    // Folding a single field from 0 gives just the sku's hash.
    _hash = 31 * _hash + sku.hashCode()
    return _hash
  }

  override fun toString(): String = "Configured_variant(sku=$sku)"
}

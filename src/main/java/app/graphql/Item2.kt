/*
 * Holds one item's __typename and its CategoryData fragment; two items are equal only when both
 * match, and the hash is __typename*31 + fragment hash.
 */
package app.graphql

import app.cart2.CategoryData

class Item2(
  val __typename: String,
  val categoryData: CategoryData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Item2) return false

    if (this.__typename != other.__typename) return false
    if (this.categoryData != other.categoryData) return false

    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    h *= 31
    h += categoryData.hashCode()
    return h
  }

  override fun toString(): String = "Item(__typename=$__typename, categoryData=$categoryData)"
}

package app.graphql

import shop.input.CategoryInfo

data class Category2(
  val level: Int?,
  val uid: String,
  val name: String?,
  val section: CategoryInfo?,
) {
  // Hashes in uid, name, section, level order rather than constructor order.
  override fun hashCode(): Int {
    // A null name, section or level adds 0; all four fields feed the hash, in line with the
    // generated equals.
    var result = uid.hashCode()
    result = result * 31 + (name?.hashCode() ?: 0)
    result = result * 31 + (section?.hashCode() ?: 0)
    return result * 31 + (level?.hashCode() ?: 0)
  }

  override fun toString(): String =
      "Category(uid=$uid, name=$name, section=$section, level=$level)"
}

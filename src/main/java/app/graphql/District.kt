/*
 * Value type for a district whose four fields may each be null. equals and hashCode use all four
 * in the order id, name, code, isActive, and a null field counts as 0 in the hash.
 */
package app.graphql

class District(
  val isActive: Boolean?,
  val id: String?,
  val name: String?,
  val code: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is District) return false

    if (this.id != other.id) return false
    if (this.name != other.name) return false
    if (this.code != other.code) return false
    if (this.isActive != other.isActive) return false

    return true
  }

  override fun hashCode(): Int {
    var h = id?.hashCode() ?: 0
    h *= 31
    h += name?.hashCode() ?: 0
    h *= 31
    h += code?.hashCode() ?: 0
    h *= 31
    h += isActive?.hashCode() ?: 0
    return h
  }

  override fun toString(): String = "District(id=$id, name=$name, code=$code, is_active=$isActive)"
}

/*
 * Holds an id with an item count and seconds left.
 */
package com.app.core.models

data class AppMiniSubstitutionResult(
  val id: Int,
  val itemCount: Int,
  val secondsLeft: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as AppMiniSubstitutionResult

    // Only id decides equality and hashing; count and seconds are ignored.
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id
    return result
  }
}

/*
 * Top-level data of the card removal mutation. Its result field may be null; a null value hashes
 * to 0 and equals another null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class RemoveCardFromUserData(
  val removeCardFromUser: RemoveCardFromUser?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveCardFromUserData) return false

    if (this.removeCardFromUser != other.removeCardFromUser) return false

    return true
  }

  override fun hashCode(): Int = removeCardFromUser?.hashCode() ?: 0

  override fun toString(): String = "Data(removeCardFromUser=$removeCardFromUser)"
}

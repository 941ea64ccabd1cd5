/*
 * Holds the single cart id string; toString labels it MergeCarts.
 */
package app.graphql

data class MergeCartsId(
  val id: String,
) {
  override fun toString(): String = "MergeCarts(id=$id)"
}

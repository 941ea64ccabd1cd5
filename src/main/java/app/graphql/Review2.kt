/*
 * Holds one review's text as a required string.
 */
package app.graphql

data class Review2(
  val text: String,
) {
  override fun toString(): String = "Review(text=$text)"
}

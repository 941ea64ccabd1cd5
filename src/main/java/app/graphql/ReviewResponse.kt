/*
 * Wraps the required Review2 in a response object, printed as Response.
 */
package app.graphql

data class ReviewResponse(
  val review: Review2,
) {
  override fun toString(): String = "Response(review=$review)"
}

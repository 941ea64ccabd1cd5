/*
 * Holds one review's average rating, creation time string, nickname, summary and text; toString
 * labels it Item1.
 */
package app.graphql

data class Review(
  val averageRating: Double,
  val createdAt: String,
  val nickname: String,
  val summary: String,
  val text: String,
) {
  override fun toString(): String =
      "Item1(average_rating=$averageRating, created_at=$createdAt, nickname=$nickname, summary=$summary, text=$text)"
}

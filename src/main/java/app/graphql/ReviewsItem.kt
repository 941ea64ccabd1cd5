/*
 * Wraps one Reviews value; toString labels the wrapper Item.
 */
package app.graphql

data class ReviewsItem(
  val reviews: Reviews,
) {
  override fun toString(): String = "Item(reviews=$reviews)"
}

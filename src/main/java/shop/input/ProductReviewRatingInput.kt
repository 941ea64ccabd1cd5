/*
 * One review rating entry, pairing a rating id with a chosen value id, both strings.
 */
package shop.input

data class ProductReviewRatingInput(
    val id: String,
    val value_id: String
)

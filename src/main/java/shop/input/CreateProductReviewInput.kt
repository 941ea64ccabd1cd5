/*
 * Review of one product by sku, with its ratings held in a mutable ArrayList.
 */
package shop.input

data class CreateProductReviewInput(
    val nickname: String,
    val ratings: ArrayList<shop.input.ProductReviewRatingInput>,
    val sku: String,
    val summary: String,
    val text: String
)

package ratings

import app.addrating.glue.ReviewItemRef

/** The three ratings a product review sends, by their names in the server's rating metadata. */
enum class RatingKey(override val ratingName: String) : ReviewItemRef {
    KEY_PRODUCT_PRICE("Price"),
    KEY_PRODUCT_QUALITY("Quality"),
    KEY_PRODUCT_VALUE("Value")
}

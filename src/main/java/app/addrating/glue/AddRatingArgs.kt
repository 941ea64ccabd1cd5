package app.addrating.glue

/** The product the add-rating screen is about, from its navigation arguments. */
class AddRatingArgs(
    val sku: String,
    name: String,
    image: String?,
    pricePlaceHolder: String,
) {
    val imageUrl: String? = image
    val headline: String = name
    val caption: String = pricePlaceHolder
}

package app.addrating.glue

/** One rating of a review form, named as in the server's rating metadata. */
interface ReviewItemRef {
    val ratingName: String
}

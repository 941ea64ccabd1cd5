package app.graphql

/** The data [ItemsAdapter4] reads. */
data class ReviewItems(
    val items: List<ReviewsItem?>?
)

package app.cart2

/**
 * Holds an offer's __typename together with its brand offer fragment.
 */
data class Offer2(
   val typename: String,
   val fragmentBrandOffer: FragmentBrandOffer
) {
   // Uses the GraphQL type and field names
   override fun toString(): String = "Offer(__typename=$typename, fragmentBrandOffer=$fragmentBrandOffer)"
}

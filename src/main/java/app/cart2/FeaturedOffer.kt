/*
 * Pairs a GraphQL type name with its offer fragment data.
 */
package app.cart2

data class FeaturedOffer(
	val typename: String,
	val fragmentOffer: OfferFragment
) {
	override fun toString(): String = "Featured_offer(__typename=$typename, fragmentOffer=$fragmentOffer)"
}

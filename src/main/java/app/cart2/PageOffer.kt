/*
 * Same shape as FeaturedOffer, but toString labels it Page_offer.
 */
package app.cart2

data class PageOffer(
	val typename: String,
	val fragmentOffer: OfferFragment
) {
	override fun toString(): String = "Page_offer(__typename=$typename, fragmentOffer=$fragmentOffer)"
}

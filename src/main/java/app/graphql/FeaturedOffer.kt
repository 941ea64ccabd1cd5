/*
 * Holds one featured offer result: its __typename together with the parsed OfferFragment.
 */
package app.graphql

import app.cart2.OfferFragment

data class FeaturedOffer(
        val typename: String,
        val fragmentOffer: OfferFragment
) {
    override fun toString(): String = "Featured_offer(__typename=$typename, fragmentOffer=$fragmentOffer)"
}

/*
 * Pairs a GraphQL __typename with its BannerFragment; toString prints the fragment under the label
 * fragmentBanner.
 */
package app.graphql

import app.cart2.BannerFragment

data class Banner(val __typename: String, val bannerFragment: BannerFragment) {
    override fun toString(): String = "Banner(__typename=${__typename}, fragmentBanner=$bannerFragment)"
}

/*
 * Pairs a GraphQL __typename with a FragmentCarousel so the fragment's fields stay with their type
 * name.
 */
package app.graphql

import app.cart2.FragmentCarousel

data class Carousel(val __typename: String, val carouselFragment: FragmentCarousel) {
    override fun toString(): String = "Carousel(__typename=${__typename}, fragmentCarousel=$carouselFragment)"
}

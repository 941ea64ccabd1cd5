/*
 * Pairs a GraphQL __typename with its FragmentBrand data; toString prints the label Item.
 */
package app.graphql

import app.cart2.FragmentBrand

data class BrandFragmentItem(val typename: String,
                             val fragmentBrand: FragmentBrand) {
    override fun toString(): String = "Item(__typename=$typename, fragmentBrand=$fragmentBrand)"
}

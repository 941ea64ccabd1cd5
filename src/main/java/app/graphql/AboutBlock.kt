/*
 * Pairs a GraphQL __typename with the AboutBlockFragment data it carries.
 */
package app.graphql

import app.cart2.AboutBlockFragment

data class AboutBlock(val __typename: String, val fragmentAboutBlock: AboutBlockFragment)

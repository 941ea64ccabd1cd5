/*
 * PageOfferAdapter is another name for TypenameFragmentAdapter2.
 */
package app.cart2

typealias PageOfferAdapter = TypenameFragmentAdapter2

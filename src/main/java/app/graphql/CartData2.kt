/*
 * Wraps a BasicCartItems value together with its __typename; equals, hashCode and toString each
 * use both fields in the same order, so equal instances always hash alike.
 */
package app.graphql

import app.cart2.BasicCartItems

class CartData2(
	val typename: String,
	val basicCartItems: BasicCartItems
){
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is CartData2) return false
		if (typename != other.typename) return false
		if (basicCartItems != other.basicCartItems) return false

		return true
	}
	override fun hashCode(): kotlin.Int {
		var result = typename.hashCode()
		result = result * 31 + basicCartItems.hashCode()
		return result
	}
	override fun toString(): kotlin.String =
		"Cart(__typename=$typename, basicCartItems=$basicCartItems)"
}

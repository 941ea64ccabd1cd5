/*
 * Value holder pairing a GraphQL __typename string with a FragProductAttribute, with equality,
 * hashing and the debug string all built from those two fields.
 */
package app.graphql

import app.cart2.CouponRepository as FragProductAttribute

class AttributeNode(

	val typename: String,

	val fragProductAttribute: FragProductAttribute

){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AttributeNode) return false
		if (typename != other.typename) return false
		if (fragProductAttribute != other.fragProductAttribute) return false

		return true
	}

	override fun hashCode(): Int {
		var result = typename.hashCode()
		// Multiplying by 31 before adding keeps field order significant, and overflow wraps
		// silently.
		result = result * 31 + fragProductAttribute.hashCode()
		return result
	}

	override fun toString(): String =
		"Node(__typename=$typename, fragProductAttribute=$fragProductAttribute)"
}

/*
 * Value holding a tier's points, name and TierCode. equals checks all three, and hashCode folds
 * them in the same order; for example, 100 points starts the result at 100 before it is multiplied
 * by 31.
 */
package app.graphql

import shop.input.TierCode

class NextTier(
	val points: kotlin.Int,
	val name: kotlin.String,
	val code: TierCode
){
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is NextTier) return false
		if (points != other.points) return false
		if (name != other.name) return false
		if (code != other.code) return false

		return true
	}
	override fun hashCode(): kotlin.Int {
		var result = points.hashCode()
		result = result * 31 + name.hashCode()
		result = result * 31 + code.hashCode()
		return result
	}
	override fun toString(): kotlin.String =
		"Next_tier(points=$points, name=$name, code=$code)"
}

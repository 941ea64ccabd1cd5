/*
 * Rating criterion identified by criteriaId and name; both fields decide equality.
 */
package app.graphql

class RateCriterium(

	val criteriaId: Int,

	val name: String

){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RateCriterium) return false
		if (criteriaId != other.criteriaId) return false
		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		// The Int id is used directly as the seed, so id 3 gives 93 plus the hash of name.
		var result = criteriaId
		result = result * 31 + name.hashCode()
		return result
	}

	override fun toString(): String =
		"GetRateCriterium(criteria_id=$criteriaId, name=$name)"
}

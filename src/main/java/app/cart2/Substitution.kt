/*
 * Holds a substitution's totals, timer, status, parent order, additional items and substituted
 * items. Both lists may contain null entries, and toString prints snake_case field names.
 */
package app.cart2

data class Substitution(
	val id: Int,
	val originalGrandTotal: Double,
	val timeLeft: Int,
	val updatedGrandTotal: Double,
	val totalAdded: Double,
	val totalRemoved: Double,
	val startedAt: String?,
	val status: String,
	val order: OrderInfo,
	val additionals: List<AdditionalItem?>,
	val items: List<SubstitutionItem?>
) {
	override fun toString(): String = "Substitution(id=$id, original_grand_total=$originalGrandTotal, time_left=$timeLeft, updated_grand_total=$updatedGrandTotal, total_added=$totalAdded, total_removed=$totalRemoved, started_at=$startedAt, status=$status, order=$order, additionals=$additionals, items=$items)"
}

/*
 * Carries the order id of the order whose substitution edit is cancelled.
 */
package shop.input

data class CancelEditSubstitutionInput(
    val order_id: String
)

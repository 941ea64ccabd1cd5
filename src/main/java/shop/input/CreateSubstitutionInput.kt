/*
 * Carries the order id of the order for which a substitution is created.
 */
package shop.input

data class CreateSubstitutionInput(
    val order_id: String
)

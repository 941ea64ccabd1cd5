/*
 * Pairs a numeric substitution id with a store code string.
 */
package app.order.edit

data class CreateOrderEditResponse(
    val substitutionId: Int,
    val storeCode: String,
)

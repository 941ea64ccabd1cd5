/*
 * Wraps one nullable CurrentBalance as its only field.
 */
package app.cart2

data class CurrentBalance2(
    val currentBalance: CurrentBalance?
)

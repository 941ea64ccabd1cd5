/*
 * Wraps the Cart2 result of setting a delivery schedule.
 */
package app.graphql

data class SetDeliveryScheduleOnCart(
    val cart: Cart2
)

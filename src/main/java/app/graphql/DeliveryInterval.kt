/*
 * Holds a delivery slot's day and its from and to times as plain strings, and prints them under
 * FirstAvailableDeliveryInterval.
 */
package app.graphql

data class DeliveryInterval (
    val day: String ,
    val from: String,
    val to: String,
) {
    override fun toString(): String {
        return "FirstAvailableDeliveryInterval(day=$day, from=$from, to=$to)"
    }
}

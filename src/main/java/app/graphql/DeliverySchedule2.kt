/*
 * Holds one delivery window as non-null day, from and to strings.
 */
package app.graphql

data class DeliverySchedule2(
    val day: String, 
    val from: String, 
    val to: String
) {
    override fun toString(): String = "Delivery_schedule(day=$day, from=$from, to=$to)"
}

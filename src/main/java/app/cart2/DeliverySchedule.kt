/*
 * Holds a delivery day and its from and to bounds, all as strings.
 */
package app.cart2

public data class DeliverySchedule(
  public val day: String,
  public val from: String,
  public val to: String,
) {
  override fun toString(): String = "Delivery_schedule(day=$day, from=$from, to=$to)"
}

/*
 * Holds a cart id and its optional delivery schedule, compared and hashed by both values.
 */
package app.graphql

import app.cart2.DeliverySchedule

class Cart2(
  val id: String,
  val deliverySchedule: DeliverySchedule?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Cart2) return false

    if (this.id != other.id) return false
    if (this.deliverySchedule != other.deliverySchedule) return false

    return true
  }

  override fun hashCode(): Int {
    var h = id.hashCode()
    h *= 31
    // A null schedule adds 0, so a cart without one hashes as id*31.
    h += deliverySchedule?.hashCode() ?: 0
    return h
  }

  /**
   * Prints under the name Cart and the GraphQL field name delivery_schedule, not the Kotlin names.
   */
  override fun toString(): String = "Cart(id=$id, delivery_schedule=$deliverySchedule)"
}

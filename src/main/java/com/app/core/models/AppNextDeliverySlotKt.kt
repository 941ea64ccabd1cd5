/*
 * Converts a delivery window into the app's next-delivery slot.
 */
package com.app.core.models

import app.home2.FirstDeliverySlot
import app.store.location.DeliveryWindow

fun DeliveryWindow.toAppDeliveryInterval(): AppNextDeliverySlot {
  // The window must be a FirstDeliverySlot; any other type makes this cast throw
  // ClassCastException.
  val slot = this as FirstDeliverySlot
  return AppNextDeliverySlot(date = slot.date, from = slot.from, to = slot.to)
}

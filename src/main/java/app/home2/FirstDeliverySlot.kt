/*
 * Holds a date and its from and to bounds, usable wherever a DeliveryWindow is expected.
 */
package app.home2

import app.store.location.DeliveryWindow
import java.util.Date

data class FirstDeliverySlot(
    val date: Date,
    val from: Date,
    val to: Date
): DeliveryWindow

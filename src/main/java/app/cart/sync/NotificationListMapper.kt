/*
 * Casts the input to a list and converts it with AppNotification.map into notifications.
 */
package app.cart.sync

import app.rx.Mapper
import com.app.ui.models.AppNotification

object NotificationListMapper : Mapper {
    override fun apply(input: Any?): Any {
        val notificationList: List<Any?> = input as List<Any?>
        return AppNotification.map(notificationList)
    }
}

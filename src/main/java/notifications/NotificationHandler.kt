/*
 * Opens the main screen with an optional push notification, or opens the maps screen; getInstance
 * takes the implementation from Koin and ignores its context.
 */
package notifications

import android.content.Context
import com.app.ui.models.AppPushNotification
import org.koin.java.KoinJavaComponent

interface NotificationHandler {

    fun openMainWithNotification(context: Context, notification: AppPushNotification?)

    fun openMapsScreen(context: Context)

    companion object {
        fun getInstance(context: Context): NotificationHandler = KoinJavaComponent.get(NotificationHandler::class.java)
    }
}

/*
 * Starts the main and map activities for the notification handler contract, using the given
 * context.
 */
package app.di

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.features.main.MainActivity
import com.app.features.map.MapsActivity
import com.app.ui.models.AppPushNotification
import notifications.NotificationHandler

class MainNavigator : NotificationHandler {

    override fun openMainWithNotification(context: Context, notification: AppPushNotification?) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // The combined flags start MainActivity in a new task and clear any existing task
            // first, so it becomes the only activity.
            setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            putExtra("fromNotifications", true)
            // The notification may be null; it is placed in the extras regardless.
            putExtra("offer", notification)
        }
        context.startActivity(intent)
    }

    override fun openMapsScreen(context: Context) {
        val intent = Intent(context ,MapsActivity::class.java)
        ContextCompat.startActivity(context, intent, null)
    }
}

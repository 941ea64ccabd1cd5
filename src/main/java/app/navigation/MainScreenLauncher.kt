/*
 * Starts MainActivity from the given context, passing the push notification, which may be null, as
 * the "offer" extra.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.app.features.main.MainActivity
import com.app.ui.models.AppPushNotification

object MainScreenLauncher {

    @JvmStatic
    fun open(context: Context, notification: AppPushNotification?) {
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("offer", notification))
    }
}

package helpers

import android.content.Context
import android.content.Intent
import com.app.TheApp
import com.app.features.main.MainActivity
import com.app.features.splash.SplashActivity
import com.app.ui.models.AppPushNotification

/** App-level state and entry intents, injected through Koin. */
class AppConfig {
    /** Follows TheApp's process lifecycle callbacks. */
    fun isAppInForeground(): Boolean = TheApp.inForeground

    /** The message data ride along as extras; a typed message also as the "offer" parcel that Main's home opens, as the splash hands it on. */
    fun getMainActivityIntent(context: Context, data: Map<String, String>): Intent =
        Intent(context, MainActivity::class.java).withData(data).apply {
            data["type"]?.let { putExtra("offer", AppPushNotification(AppPushNotification.mapType(it), data["url_key"])) }
        }

    fun getSplashActivityIntent(context: Context, data: Map<String, String>): Intent =
        Intent(context, SplashActivity::class.java).withData(data)

    private fun Intent.withData(data: Map<String, String>) = apply { data.forEach { (key, value) -> putExtra(key, value) } }
}

package app.di

import android.content.Context
import android.content.Intent

/**
 * Sends the user back to the splash screen in a fresh task.
 */
class SessionHelper {

    fun openSplash(context: Context) {
        val intent = Intent().setClassName(context, "com.app.features.splash.SplashActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun restartApp(context: Context) = openSplash(context)
}

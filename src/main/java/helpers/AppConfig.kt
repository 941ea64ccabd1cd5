package helpers

import android.content.Context
import android.content.Intent

/** App-level state and entry intents, injected through Koin. */
interface AppConfig {
    fun isAppInForeground(): Boolean

    fun getMainActivityIntent(context: Context, data: Map<String, String>): Intent

    fun getSplashActivityIntent(context: Context, data: Map<String, String>): Intent
}

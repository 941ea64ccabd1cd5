/*
 * Runs SplashResumedTask with this activity each time the activity reaches RESUMED, and cancels it
 * when the activity drops below that state.
 */
package app.features.reducer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.splash.SplashActivity
import com.app.features.splash.SplashResumedTask

internal class SplashEffectLauncher(private val activity: SplashActivity) {
    internal suspend fun launch() {
        activity.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            SplashResumedTask(activity, null)
        )
    }
}

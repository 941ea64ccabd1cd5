/*
 * Collects effects only while the activity is resumed: repeatOnLifecycle cancels collection below
 * RESUMED and restarts it on each resume.
 */
package app.features.reducer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.splash.SplashActivity

internal class SplashStateLauncher(private val activity: SplashActivity) {
    internal suspend fun launch() {
        activity.repeatOnLifecycle(
            Lifecycle.State.RESUMED
        ) {
            SplashStateCollector(activity).collect()
        }
    }
}

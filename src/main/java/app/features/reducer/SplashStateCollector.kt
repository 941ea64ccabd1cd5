/*
 * Collects the view model's effectChannel and sends each value to the side-effect branch of
 * SplashEffectCollector, kind 0.
 */
package app.features.reducer

import com.app.features.splash.SplashActivity

internal class SplashStateCollector(private val activity: SplashActivity) {
    internal suspend fun collect() {
        activity.viewModel.effectChannel.collect(SplashEffectCollector(activity, 0))
    }
}

/*
 * Collects the view model's event channel into a SplashEffectCollector built with 1. Invoke
 * suspends while that collection runs, so callers launch it in its own coroutine.
 */
package com.app.features.splash

import app.features.reducer.SplashEffectCollector

class SplashStateCollector(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        activity.getViewModel().eventChannel.collect(SplashEffectCollector(activity, 1))
    }
}

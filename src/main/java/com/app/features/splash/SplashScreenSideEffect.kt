/*
 * Declares one-off actions the splash screen can be told to perform, kept apart from its
 * persistent state.
 */
package com.app.features.splash

import mvi.BaseSideEffect

sealed class SplashScreenSideEffect : BaseSideEffect() {

    object FailedToUpdateError : SplashScreenSideEffect()

    object ShowSessionExpiredMessage : SplashScreenSideEffect()

    /**
     * code is a constructor parameter without val, so instances expose no property holding it.
     */
    class ShowError(code: Int) : SplashScreenSideEffect()
}

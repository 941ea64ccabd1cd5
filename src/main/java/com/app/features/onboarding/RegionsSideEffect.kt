/*
 * One-off effects of the regions flow: show an error, enable the continue button, or show the
 * districts spinner.
 */
package com.app.features.onboarding

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class RegionsSideEffect : BaseSideEffect() {
    data class ShowError(val error: ErrorInfo) : RegionsSideEffect()
    object EnableContinueToSeondOnboardingButton : RegionsSideEffect()
    object ShowDistrictsSpinner : RegionsSideEffect()
}

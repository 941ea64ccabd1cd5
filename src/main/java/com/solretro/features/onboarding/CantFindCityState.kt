package com.solretro.features.onboarding

import app.result2.BaseState

/**
 * The three form states are uninitialized, submitting, and success.
 */
sealed class CantFindCityState: BaseState() {
    object Uninitialized : CantFindCityState()

    object SubmittingForm : CantFindCityState()

    object Success: CantFindCityState()
}

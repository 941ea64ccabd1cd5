/*
 * Events of the city form: a submit click, then an error with ErrorInfo or success.
 */
package com.solretro.features.onboarding

import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class CantFindCityEvent: AppHelpers() {
    object OnSubmitClicked: CantFindCityEvent()
    data class OnError(val error: ErrorInfo): CantFindCityEvent()
    object OnSuccess: CantFindCityEvent()
}

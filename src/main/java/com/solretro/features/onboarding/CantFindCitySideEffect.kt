package com.solretro.features.onboarding

import app.error.ErrorInfo
import mvi.BaseSideEffect

/**
 * The one side effect here shows an error with its ErrorInfo.
 */
sealed class CantFindCitySideEffect : BaseSideEffect() {

    data class ShowError(val error: ErrorInfo): CantFindCitySideEffect()

}

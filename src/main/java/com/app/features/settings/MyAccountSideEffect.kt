/*
 * Side effects the settings screen's state machine may emit, currently only an error signal.
 */
package com.app.features.settings

import mvi.BaseSideEffect

sealed class MyAccountSideEffect : BaseSideEffect() {
    object ShowError : MyAccountSideEffect()
}

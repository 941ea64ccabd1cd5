/*
 * Side effects the filter screen can emit; ShowError is the only one.
 */
package com.app.features.filter

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect() {

    class ShowError(i: Int) : SideEffect()
}

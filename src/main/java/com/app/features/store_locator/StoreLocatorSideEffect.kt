/*
 * Side effects for this screen. ShowError carries no data.
 */
package com.app.features.store_locator

import mvi.BaseSideEffect

sealed class StoreLocatorSideEffect : BaseSideEffect() {
    class ShowError : StoreLocatorSideEffect()
}

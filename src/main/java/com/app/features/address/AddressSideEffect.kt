/*
 * Address-screen side effects; ShowError is the only one and carries no data.
 */
package com.app.features.address

import mvi.BaseSideEffect

sealed class AddressSideEffect : BaseSideEffect() {
    class ShowError : AddressSideEffect()
}

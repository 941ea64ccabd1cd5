/*
 * Generic one-time side effects; ShowError is the only case and carries no data.
 */
package com.app.core.states

import mvi.BaseSideEffect

sealed class GenericSideEffect : BaseSideEffect() {
    class ShowError protected constructor() : GenericSideEffect()
}

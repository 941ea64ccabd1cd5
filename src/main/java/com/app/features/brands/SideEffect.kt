/*
 * Empty sealed root for brand-screen side effects.
 */
package com.app.features.brands

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect()

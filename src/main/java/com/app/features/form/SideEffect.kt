/*
 * Side-effect type for the form graph; no subclasses are declared.
 */
package com.app.features.form

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect()

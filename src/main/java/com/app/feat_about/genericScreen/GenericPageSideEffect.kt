/*
 * Sealed root type for one-off side effects of the generic page screen.
 */
package com.app.feat_about.genericScreen

import mvi.BaseSideEffect

sealed class GenericPageSideEffect : BaseSideEffect()

/*
 * Side-effect type of the list state machine; none of the shown transitions emits one.
 */
package com.dalderel.categories_feat_ui

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect()

/*
 * Sealed base for FAQ screen side effects; it declares no subtypes.
 */
package com.app.features.faqs

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect() {

}

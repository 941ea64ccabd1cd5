/*
 * Declares a sealed base for one-off authentication effects, with no subtypes here.
 */
package com.app.features.auth

import mvi.BaseSideEffect

sealed class AuthenticationSideEffect : BaseSideEffect()

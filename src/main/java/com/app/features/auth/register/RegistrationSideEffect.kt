/*
 * A one-off instruction from the registration view model to open the verification screen for the
 * given address.
 */
package com.app.features.auth.register

import com.app.core.models.AppShippingAddress
import mvi.BaseSideEffect

sealed class RegistrationSideEffect : BaseSideEffect() {
    data class GoToVerifyScreen(val address: AppShippingAddress) : RegistrationSideEffect()
}

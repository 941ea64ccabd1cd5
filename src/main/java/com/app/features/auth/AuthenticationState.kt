/*
 * Lists the states an authentication screen can be in: initial, authenticating, failed, and
 * success variants that each name the next screen or require user verification.
 */
package com.app.features.auth

import app.result2.BaseState

sealed class AuthenticationState : BaseState() {
    object Init : AuthenticationState()
    object StartAuthenticate : AuthenticationState()
    /**
     * As a class rather than an object, each instance compares by identity.
     */
    class AuthenticationFailed : AuthenticationState()
    object AuthenticationSuccessAndShouldNavigateToAddAddressScreen : AuthenticationState()
    object AuthenticationSuccessAndShouldNavigateToMainScreen : AuthenticationState()
    object AuthenticationSuccessAndShouldNavigateToResetPasswordScreen : AuthenticationState()
    class AuthenticationSuccessShouldVerifyUser : AuthenticationState()

}

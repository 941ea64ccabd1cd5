/*
 * Lists the inputs an authentication flow can receive: start, first login, failure, success, an
 * unverified user, or a verified user without an address.
 */
package com.app.features.auth

import app.net.util.AppHelpers

sealed class AuthenticationEvent : AppHelpers() {
    object OnStart : AuthenticationEvent()
    object OnFirstTimeLogin : AuthenticationEvent()
    class OnUserUnverifiedDetected : AuthenticationEvent()
    class OnAuthenticationFailed : AuthenticationEvent()
    object OnAuthenticationSuccess : AuthenticationEvent()
    object OnUserVerifiedHasNoAddress : AuthenticationEvent()
}

package app.garvorio

import app.di.UserSession

/** Signed in: the session holds an access token. */
fun UserSession.isAuthenticated(): Boolean = hasAccessToken()
fun UserSession.isLoggedIn(): Boolean = hasAccessToken()

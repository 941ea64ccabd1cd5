/*
 * Lists the inputs the splash view model accepts: OnStart on each resume, update outcomes, data
 * load results, a missing location and an expired session. All are singletons except the load
 * failure, which carries its ErrorInfo.
 */
package com.app.features.splash

import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class SplashScreenEvent : AppHelpers() {

    object OnStart : SplashScreenEvent()

    object OnForceUpdateRequired : SplashScreenEvent()

    object OnFailedToFindUpdate : SplashScreenEvent()

    object OnDataLoadedSuccess : SplashScreenEvent()

    object OnNoLocationFound : SplashScreenEvent()

    class OnDataLoadedFailed(val error: ErrorInfo) : SplashScreenEvent()

    object OnSessionExpired : SplashScreenEvent()
}

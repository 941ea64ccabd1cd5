/*
 * Lists the states the splash screen moves through: uninitialized, loading, failure, a forced
 * update, and which screen to open after a successful load, whether main, tutorial, add address or
 * onboarding. Every state is a singleton object carrying no data.
 */
package com.app.features.splash

import app.result2.BaseState

sealed class SplashScreenState : BaseState() {

    object Loading : SplashScreenState()

    object LoadingFailed : SplashScreenState()

    object LoadingSucceededAndShouldNavigateToMainScreen : SplashScreenState()

    object LoadingSucceededAndShouldNavigateToTutorialScreen : SplashScreenState()

    object LoadingSucceededAndShouldNavigateToAddAddressScreen : SplashScreenState()

    object NavigateToOnBoardingScreen : SplashScreenState()

    object ShouldForceUpdate : SplashScreenState()

    object Uninitialized : SplashScreenState()
}

/*
 * Saves the selected location, then sends the home navigation event when a default location is
 * set.
 */
package com.app.features.onboarding

import kotlinx.coroutines.CoroutineScope

class HomeNavigationCoroutine(private val viewModel: RegionsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): Unit = with(viewModel) {

        /** Save the selected location */
        saveDefaultLocation()

        // saveDefaultLocation leaves this unchanged when a region, area or district is missing.
        val defaultLocation = defaultLocation

        if (defaultLocation != null) {
            handleEvent(event = RegionsEvent.OnNavigationToHome(defaultLocation))
        }
    }
}

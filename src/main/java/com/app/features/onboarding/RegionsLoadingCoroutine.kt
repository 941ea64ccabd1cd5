/*
 * Fetches the current regions once and sends them to the view model as a loaded event, but only if
 * the list is non-empty.
 */
package com.app.features.onboarding

import app.map.CallbackDispatcher as ViewModelCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import com.app.core.models.AppRegion
import app.network.errors.ApolloErrorReporter as ErrorHandler

class RegionsLoadingCoroutine(private val viewModel: RegionsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): Unit = with(viewModel) {

        /** Load the Regions list */
        val regions = regionRepository.fetchCurrent()
            .catch { ErrorHandler(it, ViewModelCallback(viewModel, 7)) }.firstOrNull<List<AppRegion>>()

        // A failed fetch goes to the error reporter and emits nothing, so firstOrNull returns null
        // and no event is sent.
        if (regions != null && regions.isNotEmpty()) {
            handleEvent(RegionsEvent.OnRegionsLoaded(regions))
        }
    }
}

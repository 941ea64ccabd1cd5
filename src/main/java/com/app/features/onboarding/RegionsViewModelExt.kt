/*
 * Builds a RegionsLoadingCoroutine for this view model and invokes it with viewModelScope.
 */
package com.app.features.onboarding

import androidx.lifecycle.viewModelScope

suspend fun RegionsViewModel.loadRegions() = RegionsLoadingCoroutine(this)(viewModelScope)

/*
 * Lets a ViewModelProvider build ThreeDsViewModel with the CompleteThreeDsUseCase this factory
 * holds. Any class it cannot supply gets an IllegalArgumentException.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lannotix.fortpaymentsdk.domain.usecase.CompleteThreeDsUseCase

class ThreeDsViewModelFactory(private val validateDataUseCase: CompleteThreeDsUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Because isAssignableFrom is used, a request for a supertype such as ViewModel also
            // receives a ThreeDsViewModel.
            modelClass.isAssignableFrom(ThreeDsViewModel::class.java) -> ThreeDsViewModel(
                validateDataUseCase
            ) as T
            else -> throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}

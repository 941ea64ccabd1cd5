/*
 * Creates the STC ViewModels by hand, giving each one a fresh use case built on the single
 * StcRepository passed to the factory, so all three screens share that repository. Asking for any
 * other ViewModel class fails with IllegalArgumentException.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.presentation.stc.pay.StcPayViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.stc_token.RepeatStcViewModel

internal class StcViewModelFactory(
   private val stcRepository: StcRepository
) : ViewModelProvider.Factory {

    /**
     * The casts to T are unchecked, and each branch returns the class that its own check matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The branches are checked in order and the first class assignable to modelClass wins.
            // RepeatStcViewModel receives two use cases built on the same repository.
            modelClass.isAssignableFrom(StcGenerateOtpViewModel::class.java) -> {
                StcGenerateOtpViewModel(
                    GenerateOtpUseCase(stcRepository)
                ) as T
            }
            modelClass.isAssignableFrom(RepeatStcViewModel::class.java) -> {
                RepeatStcViewModel(
                    GetCustomerAccountUseCase(stcRepository),
                    GenerateOtpUseCase(stcRepository)
                ) as T
            }

            modelClass.isAssignableFrom(StcPayViewModel::class.java) -> {
                StcPayViewModel(
                    StcPurchaseUseCase(stcRepository)
                ) as T
            }


            else -> throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}

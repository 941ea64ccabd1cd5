/*
 * Holds the STC flow's transaction outcome and hands it to StcActivity through a shared flow. A
 * caller passes a result to setTransactionResult, which emits it in viewModelScope, and
 * StcActivity collects it.
 */
package com.lannotix.fortpaymentsdk.presentation.stc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class StcViewModel : ViewModel() {

    /**
     * With no replay or buffer, a value emitted while nobody is collecting is dropped.
     */
    private val _transactionResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val transactionResult = _transactionResult.asSharedFlow()

    fun isMerchantRequestContainsTokenName(merchantRequest: FortRequest?): Boolean {
        // A null request or a null requestMap gives false.
        return merchantRequest?.requestMap?.containsKey("token_name") == true
    }

    fun setTransactionResult(it: ResponseState<SdkResponse>) {
        viewModelScope.launch {
            _transactionResult.emit(it)
        }
    }
}

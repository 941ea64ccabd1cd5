/*
 * Runs an STC Pay purchase and reports its progress as a stream of response states. The request is
 * built from the given FortRequest, with the phone number, OTP, command and wallet added and
 * "service_command" removed. The use case runs on the RxJava IO scheduler, and its results are
 * delivered on the main thread. Each Result is then mapped to a ResponseState and emitted on
 * purchaseResult. Subscriptions are collected so that onCleared can dispose of them.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StcPayViewModel(
    private val purchaseUseCase: StcPurchaseUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, an emit suspends until current collectors take the value, and a
     * value emitted with no collector is lost.
     */
    private val _purchaseResult = MutableSharedFlow<ResponseState<SdkResponse>>()

    val purchaseResult = _purchaseResult.asSharedFlow()

    private var disposable = CompositeDisposable()

    fun isOtpValid(otp: String): Boolean {
        // Only the character count is checked, so "12a4" passes while "123" fails.
        return otp.length == 4
    }

    fun purchase(context: Context, fortRequest: FortRequest, mobileNumber: String, otp: String) {
        val sdkRequest = CreatorHandler.createSdkRequest(context, fortRequest).apply {
            requestMap["phone_number"] = mobileNumber
            requestMap["otp"] = otp
            requestMap["command"] = "PURCHASE"
            requestMap["digital_wallet"] = "STCPAY"
            // Drop service_command from the request map
            requestMap = requestMap.filterKeys {
                it !in listOf("service_command")
            }
        }
        val subscribe = purchaseUseCase.execute(sdkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    when (result) {
                        is Result.Failure -> {
                            val error = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                result.throwable,
                                fortRequest
                            )
                            _purchaseResult.emit(ResponseState.Failure(error))
                        }

                        Result.Loading -> {
                            _purchaseResult.emit(ResponseState.Loading)
                        }

                        is Result.Success -> {
                            // A Success result can still carry a declined response, so isSuccess
                            // decides which state is emitted.
                            if (result.response.isSuccess) {
                                _purchaseResult.emit(ResponseState.Success(result.response))
                            } else {
                                _purchaseResult.emit(ResponseState.Failure(result.response))
                            }
                        }
                    }
                }
            }

        disposable.add(subscribe)
    }

    override fun onCleared() {
        // Clearing disposes of any pending purchase subscriptions, so results stop arriving once
        // the ViewModel is cleared.
        disposable.clear()
        super.onCleared()
    }
}

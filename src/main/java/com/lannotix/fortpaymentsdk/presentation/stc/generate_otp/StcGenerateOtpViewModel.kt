/*
 * Builds an STC Pay OTP request from the merchant's FortRequest, sends it through
 * GenerateOtpUseCase on an IO thread, and republishes each Result as a ResponseState on a
 * SharedFlow for the screen to collect. Mobile-number validation is separate: it reports the flag
 * through LiveData and also returns it directly. Every Rx subscription goes into one
 * CompositeDisposable, which is released when the ViewModel is cleared.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannotix.fortpaymentsdk.constants.Constants
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import com.lannotix.fortpaymentsdk.utils.SingleLiveEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class StcGenerateOtpViewModel(
    private val generateOtpUseCase: GenerateOtpUseCase
) : ViewModel() {
    /**
     * Holds each OTP request subscription so that onCleared can cancel any that are still running.
     */
    private val disposable = CompositeDisposable()

    private val _validateMobileNumberResult = SingleLiveEvent<Boolean>()
    val validateMobileNumberResult: LiveData<Boolean> = _validateMobileNumberResult

    /**
     * This flow has no replay, so a state emitted while nothing is collecting is not kept for a
     * later collector.
     */
    private val _generateOtpResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val generateOtpResult: SharedFlow<ResponseState<SdkResponse>> = _generateOtpResult.asSharedFlow()

    /**
     * Each call starts its own subscription, and every one of them feeds the same
     * generateOtpResult flow.
     */
    fun generateOtp(
        context: Context,
        fortRequest: FortRequest,
        mobileNumber: String,
    ) {
        val sdkRequest = CreatorHandler.createSdkRequest(context, fortRequest)

        // These three entries are written before filtering, so they overwrite any same-named
        // entries from createSdkRequest. They survive the filter because each key is in the
        // allowed list.
        sdkRequest.requestMap["phone_number"] = mobileNumber
        sdkRequest.requestMap["service_command"] = "GENERATE_OTP"
        sdkRequest.requestMap["digital_wallet"] = "STCPAY"

        val arrayOfValidateMpgsRequestKeys = listOf(
            "service_command",
            "digital_wallet",
            "phone_number",
            "merchant_reference",
            "amount",
            "currency",
            "language",
            "sdk_token",
        )

        // Keep only the keys accepted by the OTP generation request
        sdkRequest.requestMap = sdkRequest.requestMap.filter {
            val keys = it.key
            keys in arrayOfValidateMpgsRequestKeys
        }

        // The use case runs on an IO thread and its results arrive on the main thread. Each result
        // is emitted from a viewModelScope coroutine because emit is a suspending call.
        generateOtpUseCase.execute(sdkRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { response ->
                viewModelScope.launch {
                    when (response) {

                        is Result.Failure -> {
                            val errorResponse = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                response.throwable,
                                fortRequest
                            )
                            _generateOtpResult.emit(ResponseState.Failure(errorResponse))
                        }

                        Result.Loading -> {
                            _generateOtpResult.emit(ResponseState.Loading)
                        }

                        is Result.Success -> {
                            // A Success whose SdkResponse reports isSuccess as false is still sent
                            // as ResponseState.Failure, carrying that same response rather than a
                            // converted error.
                            if (response.response.isSuccess) {
                                _generateOtpResult.emit(ResponseState.Success(response.response))
                            } else {
                                _generateOtpResult.emit(ResponseState.Failure(response.response))
                            }
                        }
                    }
                }
            }.also { compositeDisposable ->
                disposable.add(compositeDisposable)
            }
    }

    /**
     * Posts the result to observers asynchronously through postValue and also returns it, so
     * callers can act on it at once.
     */
    fun validateMobileNumber(mobileNumber: String): Boolean {
        val isValid = mobileNumber.matches(Constants.EXTRAS.SAUDI_NUMBERS_REGEX)
        _validateMobileNumberResult.postValue(isValid)
        return isValid
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}

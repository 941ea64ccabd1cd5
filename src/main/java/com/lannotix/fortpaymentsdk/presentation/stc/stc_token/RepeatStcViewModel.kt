/*
 * Runs two STC Pay calls, a customer account lookup and an OTP request, and turns their results
 * into UI states that screens collect. Each public method builds a request through CreatorHandler,
 * runs the use case on the IO scheduler and observes it on the main thread. Each Result item
 * becomes a ResponseState, emitted from a viewModelScope coroutine into that call's shared flow.
 * The flows have no replay, so a state emitted while nothing collects is lost, and collectors must
 * subscribe before the call starts.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RepeatStcViewModel(
    private val getCustomerAccountUseCase: GetCustomerAccountUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
) : ViewModel() {
    /**
     * Holds the subscriptions of both calls so onCleared can end them together; each call adds one
     * entry, so repeated calls pile up until the model is cleared.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The element type is nullable, but the shown code emits only non-null states; with no buffer,
     * emit suspends until current collectors take the value.
     */
    private val _resultGetCustomer: MutableSharedFlow<ResponseState<SdkResponse>?> =
        MutableSharedFlow()
    val resultGetCustomer = _resultGetCustomer.asSharedFlow()

    private val _generateOtpResult = MutableSharedFlow<ResponseState<SdkResponse>?>()
    val generateOtpResult = _generateOtpResult.asSharedFlow()

    fun getCustomAccount(context: Context, fortRequest: FortRequest) {
        val sdkRequest = CreatorHandler.createSdkRequest(context, fortRequest)
        // These two keys select the customer account lookup for the STC Pay wallet and replace any
        // same keys that createSdkRequest put in the map.
        sdkRequest.requestMap["service_command"] = "GET_CUSTOMER_ACCOUNTS"
        sdkRequest.requestMap["digital_wallet"] = "STCPAY"

        // Each item starts its own coroutine because emit suspends and cannot be called directly
        // from the RxJava callback.
        getCustomerAccountUseCase.execute(sdkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    // Failure turns the throwable into an SdkResponse built from the context and
                    // the original request, so failures carry the same type as successes.
                    when (result) {
                        is Result.Failure -> {
                            _resultGetCustomer.emit(
                                ResponseState.Failure(
                                    CreatorHandler.convertThrowableToSdkResponse(
                                        context, result.throwable, fortRequest
                                    )
                                )
                            )
                        }

                        Result.Loading -> {
                            _resultGetCustomer.emit(ResponseState.Loading)
                        }

                        is Result.Success -> {
                            // A delivered response can still be a rejection: when isSuccess() is
                            // false the same response is emitted as Failure, so collectors see the
                            // server's own answer.
                            when {
                                result.response.isSuccess() -> {
                                    _resultGetCustomer.emit(
                                        ResponseState.Success(result.response)
                                    )
                                }

                                else -> {
                                    _resultGetCustomer.emit(
                                        ResponseState.Failure(result.response)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // keep the subscription in the composite disposable
            .also { disposable.add(it) }
    }

    fun generateOtp(context: Context, fortRequest: FortRequest, mobileNumber: String) {
        val sdkRequest = CreatorHandler.createSdkRequest(context, fortRequest)
        // Only the phone number is added here; every other field comes from createSdkRequest.
        sdkRequest.requestMap["phone_number"] = mobileNumber
        generateOtpUseCase.execute(sdkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    when (result) {
                        is Result.Failure -> {
                            _generateOtpResult.emit(
                                ResponseState.Failure(
                                    CreatorHandler.convertThrowableToSdkResponse(
                                        context, result.throwable, fortRequest
                                    )
                                )
                            )
                        }

                        Result.Loading -> {
                            _generateOtpResult.emit(ResponseState.Loading)
                        }

                        is Result.Success -> {
                            when {
                                result.response.isSuccess() -> {
                                    _generateOtpResult.emit(
                                        ResponseState.Success(result.response)
                                    )
                                }

                                else -> {
                                    _generateOtpResult.emit(
                                        ResponseState.Failure(result.response)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // keep the subscription in the composite disposable
            .also { disposable.add(it) }
    }

    /**
     * Disposing stops further items from both use cases; viewModelScope is also cancelled when the
     * model is cleared, dropping pending emits.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}

/*
 * Runs the completion step of a 3-D Secure web flow and reports to the screen through three
 * LiveData events. The host passes in each loaded URL and WebView error code. A URL on the
 * process3DsMobile path has its response_token sent, with sdkToken, to the use case; the result is
 * posted to result on the main thread. Other URLs post showWebView, and listed connection error
 * codes post errorHappened.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ThreeDsViewModel(private val useCase: UseCase<ThreeDsRequest, Observable<Result>>) : ViewModel() {

    var sdkToken: String? = ""

    private val _errorHappened = MutableLiveData<Unit>()
    val errorHappened: LiveData<Unit>
        get() = _errorHappened

    private val _showWebView = MutableLiveData<Unit>()
    val showWebView: LiveData<Unit>
        get() = _showWebView

    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result>
        get() = _result

    private fun callCompleteSdkFlow(threeDsRequest: ThreeDsRequest) {

        // Stream errors are wrapped in Result.Failure, so observers get success and failure
        // through the same result LiveData.
        useCase.execute(threeDsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _result.value = it },
                { _result.value = Result.Failure(it) }
            )
    }

    fun checkResponseIfExist(url: String) {

        if (url.contains("/FortAPI/sdk/process3DsMobile")) {

            val query = Uri.parse(url)

            // A missing response_token parameter becomes an empty string, and the call is still
            // made.
            val responseToken = query.getQueryParameter(RESPONSE_TOKEN).orEmpty()

            // If sdkToken has not been set, or is null, an empty string is sent.
            callCompleteSdkFlow(ThreeDsRequest(sdkToken ?: "", responseToken))

        }
    }

    fun checkUrlNotContainsThreeDs(url: String) {
        // This is the inverse of the check in checkResponseIfExist, so each URL either shows the
        // web view or completes the flow.
        if (!url.contains("/FortAPI/sdk/process3DsMobile")) {
            _showWebView.value = Unit
        }
    }

    fun validateErrorCode(errorCode: Int) {
        // Any code not listed is ignored and no event is posted.
        when (errorCode) {
            // WebView connection error codes
            -6, -7, -8, -2, -12 -> {
                _errorHappened.value = Unit
            }
        }
    }

    companion object {
        private const val RESPONSE_TOKEN = "response_token"
    }
}

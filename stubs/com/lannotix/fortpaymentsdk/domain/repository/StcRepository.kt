// Stand-in for the Fort payment SDK's STC Pay calls: the stand-in gateway answers them.
package com.lannotix.fortpaymentsdk.domain.repository

import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import io.reactivex.rxjava3.core.Observable

open class StcRepository {
    open fun generateOtp(request: SdkRequest): Observable<SdkResponse> = Observable.fromCallable { FortSdk.answer(request.requestMap) }
    open fun getCustomerAccount(request: SdkRequest): Observable<SdkResponse> = Observable.fromCallable { FortSdk.answer(request.requestMap) }
    open fun stcPurchase(request: SdkRequest): Observable<SdkResponse> = Observable.fromCallable { FortSdk.answer(request.requestMap) }
}

// Stand-in for the Fort payment SDK's 3-D Secure completion: the stand-in gateway declines it.
package com.lannotix.fortpaymentsdk.domain.usecase

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
import com.lannotix.fortpaymentsdk.FortSdk
import io.reactivex.rxjava3.core.Observable

class CompleteThreeDsUseCase : UseCase<ThreeDsRequest, Observable<Result>> {
    override fun execute(request: ThreeDsRequest): Observable<Result> =
        Observable.fromCallable { Result.Success(FortSdk.answer(mapOf("sdk_token" to request.sdkToken))) }
}

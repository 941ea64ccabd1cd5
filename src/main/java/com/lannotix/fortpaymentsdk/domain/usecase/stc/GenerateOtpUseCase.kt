/*
 * Turns the repository's OTP generation call into a stream of Result states: Loading first, then a
 * Success per response, or a Failure item instead of an error.
 */
package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.rxjava3.core.Observable

class GenerateOtpUseCase(private val fortRepository: StcRepository) :
    UseCase<SdkRequest, Observable<Result>> {

    override fun execute(request: SdkRequest): Observable<Result> {
        // The cast widens each item to Result so that onErrorReturn can emit a Failure.
        return fortRepository.generateOtp(request)
            .map { response -> Result.Success(response) as Result }
            .onErrorReturn { throwable -> Result.Failure(throwable) }
            // the failure built here is not used
            .doOnError { Result.Failure(it) }
            .startWithItem(Result.Loading)
    }
}

/*
 * Fetches the customer account through the repository and reports progress as Result items:
 * Loading, then Success or Failure, never a raw stream error.
 */
package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.rxjava3.core.Observable

class GetCustomerAccountUseCase(private val fortRepository: StcRepository) :
    UseCase<SdkRequest, Observable<Result>> {

    override fun execute(request: SdkRequest): Observable<Result> {
        // An error becomes a single Failure item and the stream then completes, so subscribers
        // need no onError handler.
        return fortRepository.getCustomerAccount(request)
            .map { result -> Result.Success(result) as Result }
            .onErrorReturn { throwable -> Result.Failure(throwable) }
            // the failure built here is not used
            .doOnError { Result.Failure(it) }
            .startWithItem(Result.Loading)
    }
}

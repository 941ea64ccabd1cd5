/*
 * Runs the purchase through the repository, mapping responses to Success and errors to a Failure
 * item.
 */
package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.rxjava3.core.Observable

class StcPurchaseUseCase(private val fortRepository: StcRepository) :
    UseCase<SdkRequest, Observable<Result>> {

    /**
     * Loading is emitted before the repository stream is subscribed, so it is seen even when the
     * call fails at once.
     */
    override fun execute(request: SdkRequest): Observable<Result> = fortRepository.stcPurchase(request)
        .map { response -> Result.Success(response) as Result }
        .onErrorReturn { throwable -> Result.Failure(throwable) }
        .startWithItem(Result.Loading)
}

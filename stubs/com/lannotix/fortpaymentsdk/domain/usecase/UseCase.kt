// Stand-in for the Fort payment SDK's UseCase.
package com.lannotix.fortpaymentsdk.domain.usecase

interface UseCase<I, O> {
    fun execute(request: I): O
}

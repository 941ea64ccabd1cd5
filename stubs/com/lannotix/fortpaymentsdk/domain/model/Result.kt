// Stand-in for the Fort payment SDK's Result: one step of a gateway call.
package com.lannotix.fortpaymentsdk.domain.model

sealed class Result {
    object Loading : Result()
    data class Success(val response: SdkResponse) : Result()
    data class Failure(val throwable: Throwable) : Result()
}

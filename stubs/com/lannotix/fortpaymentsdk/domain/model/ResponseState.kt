// Stand-in for the Fort payment SDK's ResponseState: what a screen shows of a gateway call.
package com.lannotix.fortpaymentsdk.domain.model

sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<T>(val item: T) : ResponseState<T>()
    data class Failure(val response: SdkResponse) : ResponseState<Nothing>()
}

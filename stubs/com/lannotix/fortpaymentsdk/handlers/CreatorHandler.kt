// Stand-in for the Fort payment SDK's CreatorHandler: builds gateway requests and error answers.
package com.lannotix.fortpaymentsdk.handlers

import android.content.Context
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

object CreatorHandler {
    fun createSdkRequest(context: Context, fortRequest: FortRequest): SdkRequest =
        SdkRequest().apply { requestMap = fortRequest.requestMap }

    fun convertThrowableToSdkResponse(context: Context, throwable: Throwable, fortRequest: FortRequest): SdkResponse =
        SdkResponse(false, fortRequest.requestMap + ("response_message" to throwable.message.orEmpty()))
}

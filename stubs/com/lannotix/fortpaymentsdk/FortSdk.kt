// Stand-in for the Fort payment SDK's gateway: declines every payment unless a test approves the next one.
package com.lannotix.fortpaymentsdk

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

class FortSdk private constructor() {

    fun registerCallback(
        activity: Activity,
        request: FortRequest,
        environment: String,
        requestCode: Int,
        callbackManager: FortCallBackManager,
        showLoading: Boolean,
        callback: FortInterfaces.OnTnxProcessed
    ) {
        val response = answer(request.requestMap)
        if (response.isSuccess) callback.onSuccess(request.requestMap, response.responseMap)
        else callback.onFailure(request.requestMap, response.responseMap)
    }

    companion object {
        private val instance = FortSdk()
        private var approveNext = false

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getDeviceId(context: Context): String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"

        /** The gateway's notice to the merchant of an approved payment, with the request's fields: the stand-in shop server listens here. */
        @JvmStatic
        var onApproved: (Map<String, Any?>) -> Unit = {}

        /** A test calls this to have the next payment approved. */
        @JvmStatic
        fun approveNextPayment() { approveNext = true }

        internal fun answer(request: Map<String, Any?>): SdkResponse {
            val approved = approveNext
            approveNext = false
            if (approved) onApproved(request)
            val status = if (approved) mapOf("status" to "14", "response_message" to "Success")
            else mapOf("status" to "13", "response_message" to "Transaction declined")
            return SdkResponse(approved, request.filterValues { it != null }.mapValues { it.value!! } + status)
        }
    }
}

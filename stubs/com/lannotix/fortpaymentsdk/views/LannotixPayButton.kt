// Stand-in for the Fort payment SDK's pay button: a click sends the request to the stand-in gateway.
package com.lannotix.fortpaymentsdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents

class LannotixPayButton(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var request = FortRequest()

    fun setup(environment: String, request: FortRequest, components: PayComponents, callback: LannoTixCallback) {
        this.request = request
        setOnClickListener {
            callback.startLoading()
            val response = FortSdk.answer(this.request.requestMap)
            if (response.isSuccess) callback.onSuccess(this.request.requestMap, response.responseMap)
            else callback.onFailure(this.request.requestMap, response.responseMap)
        }
    }

    fun updateRequest(request: FortRequest) {
        this.request = request
    }
}

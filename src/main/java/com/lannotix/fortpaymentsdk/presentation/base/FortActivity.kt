/*
 * Base for the payment SDK's activities. It reads the merchant request from the launch intent, and
 * failedMessage puts an SDK response back on that intent, returns it as cancelled and closes the
 * activity.
 */
package com.lannotix.fortpaymentsdk.presentation.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

abstract class FortActivity : AppCompatActivity() {

    val merchantRequest: FortRequest?
        get() = intent.extras?.get("merchantReq") as? FortRequest

    fun failedMessage(response: SdkResponse) {
        intent.putExtra("sdkResp", response)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}

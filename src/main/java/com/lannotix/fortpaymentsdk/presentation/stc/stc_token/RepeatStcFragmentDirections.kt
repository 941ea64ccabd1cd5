/*
 * Navigation targets from the repeat STC screen. One leads to the OTP generation screen with the
 * environment, the merchant request and an isFromRepeat flag; the other leads to the STC pay
 * screen with a mobile number. Each direction builds a fresh argument bundle every time arguments
 * is read.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.domain.model.FortRequest

object RepeatStcFragmentDirections {

    class ActionRepeatStcFragmentToStcGenerateOtpFragment(
        private val environment: String,
        private val merchantReq: FortRequest,
    ) : NavDirections {
        /**
         * Defaults to false. setIsFromRepeat returns the same direction, so the call can be
         * chained before navigating.
         */
        private var isFromRepeat = false

        fun setIsFromRepeat(value: Boolean) = apply { isFromRepeat = value }

        override val actionId: Int get() = R.id.action_repeatStcFragment_to_stcGenerateOtpFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("environment", environment)
                // merchantReq is stored as Serializable, so FortRequest must implement
                // Serializable for this call to compile.
                putSerializable("merchantReq", merchantReq)
                putBoolean("isFromRepeat", isFromRepeat)
            }
    }

    class ActionRepeatStcFragmentToStcPayFragment(private val mobileNumber: String) : NavDirections {
        override val actionId: Int get() = R.id.action_repeatStcFragment_to_stcPayFragment

        override val arguments: Bundle get() = Bundle().apply { putString("mobileNumber", mobileNumber) }
    }

    fun actionRepeatStcFragmentToStcGenerateOtpFragment(environment: String, merchantReq: FortRequest) =
        ActionRepeatStcFragmentToStcGenerateOtpFragment(environment, merchantReq)

    fun actionRepeatStcFragmentToStcPayFragment(mobileNumber: String) = ActionRepeatStcFragmentToStcPayFragment(mobileNumber)
}

/*
 * Holds the phone number screen's fragment-result keys and builds its navigation to the
 * add-address screen. The returned directions pair the action id with a bundle holding the mode,
 * shipping address and phone number under fixed keys. The receiving screen must read them under
 * those same names.
 */
package com.app.features.auth.phonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.models.AppShippingAddress
import com.app.features.auth.R

// Fragment-result keys of the phone number screen and the number they carry
const val FRAGMENT_RESULT_KEY_UPDATE_CUSTOMER_PHONE_NUMBER = "update-customer-phone-number"
const val FRAGMENT_RESULT_KEY_UPDATE_PROFILE_PHONE_NUMBER = "update-profile-phone-number"
const val BUNDLE_PARAM_PHONE_NUMBER = "phone-number"

object PhoneNumberFragmentDirections {
    fun actionPhoneNumberFragmentToAddAddressFragment(mode: String, shippingAddress: AppShippingAddress, phoneNumber: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.actionPhoneNumberFragmentToAddAddressFragment
            override val arguments = Bundle().apply {
                putString("mode", mode)
                putParcelable("shippingAddress", shippingAddress)
                putString("phoneNumber", phoneNumber)
            }
        }
}

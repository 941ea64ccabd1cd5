/*
 * Builds the registration screen's two navigation actions as anonymous NavDirections. Each pairs
 * an action id with its argument bundle.
 */
package com.app.features.auth.register

import android.os.Bundle
import androidx.navigation.NavDirections
import app.auth.register.ActionToDynamicContent
import com.app.core.enums.DynamicContentMode
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import com.app.features.auth.R

/** The registration screen's actions: the terms page and phone verification. */
object RegistrationFragmentDirections {
    fun actionRegistrationFragmentToTermsAndCondFragment(title: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.actionRegisterFragmentToDynamicContentFragment
            // Starts from the dynamic-content action's own arguments for terms and conditions,
            // then adds the title. The destination therefore gets both the mode and the title in
            // one bundle.
            override val arguments = ActionToDynamicContent(DynamicContentMode.TERMS_AND_CONDITIONS).arguments
                .apply { putString("title", title) }
        }

    fun actionRegisterFragmentToPhoneNumberFragment(mode: PhoneNumberMode, address: AppShippingAddress): NavDirections =
        object : NavDirections {
            override val actionId = R.id.actionRegisterFragmentToPhoneNumberFragment
            override val arguments = Bundle().apply {
                putSerializable("mode", mode)
                putParcelable("address", address)
                // The address's phone also travels on its own as originalPhoneNumber, next to the
                // whole address. The mode travels as a Serializable.
                putString("originalPhoneNumber", address.phone)
            }
        }
}

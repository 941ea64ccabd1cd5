/*
 * Reads the STC pay screen's one required argument, mobileNumber, from a navigation bundle.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.os.Bundle
import androidx.navigation.NavArgs

data class StcPayFragmentArgs(
    val mobileNumber: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StcPayFragmentArgs {
            bundle.classLoader = StcPayFragmentArgs::class.java.classLoader
            // A missing or null mobileNumber throws IllegalArgumentException rather than giving an
            // empty number.
            return StcPayFragmentArgs(bundle.getString("mobileNumber") ?: throw IllegalArgumentException("Required argument \"mobileNumber\" is missing"))
        }
    }
}

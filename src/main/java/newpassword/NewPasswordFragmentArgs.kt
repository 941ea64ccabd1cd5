/*
 * Holds the email and otp navigation arguments for the new-password screen and rebuilds them from
 * a Bundle. fromBundle checks email first, then otp. Each must be present and non-null, otherwise
 * it throws IllegalArgumentException, so a bundle missing both reports only the email.
 */
package newpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class NewPasswordFragmentArgs(
    val email: String,
    val otp: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
            // The email presence check goes through BundleArgsHelper, while otp below uses
            // Bundle.containsKey directly.
            val hasEmail = BundleArgsHelper.containsArgument(bundle, "bundle", NewPasswordFragmentArgs::class.java, "email")
            val argEmail: String
            if (hasEmail) {
                // Bundle.getString also returns null when the key holds a non-String value, so
                // that case raises the null-value error.
                val rawEmail = bundle.getString("email")
                if (rawEmail == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
                argEmail = rawEmail
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val argOtp: String
            if (bundle.containsKey("otp")) {
                val rawOtp = bundle.getString("otp")
                if (rawOtp == null) {
                    throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
                }
                argOtp = rawOtp
            } else {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            }
            return NewPasswordFragmentArgs(email = argEmail, otp = argOtp)
        }
    }
}

/*
 * Rebuilds the four navigation arguments of the gift-card payment screen from a Bundle. fromBundle
 * reads the keys in a fixed order: amount, recipient, userPhoneNumber, then userEmail. It throws
 * IllegalArgumentException at the first key that is missing, or, for the three strings, present
 * but null. A bundle that lacks both "amount" and "recipient" therefore reports only "amount".
 */
package app.giftcards.dortebex

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DorteBexFragmentArgs(
    public val amount: Int,
    public val recipient: String,
    public val userPhoneNumber: String,
    public val userEmail: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DorteBexFragmentArgs {
            // The class loader is set before the first read because a parcelled Bundle unpacks its
            // contents on first access.
            bundle.setClassLoader(DorteBexFragmentArgs::class.java.classLoader)
            val __amount : Int
            // containsKey is checked first because getInt returns 0 for an absent key, and that 0
            // would otherwise pass silently as an amount.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getInt("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __recipient : String?
            if (bundle.containsKey("recipient")) {
                __recipient = bundle.getString("recipient")
                // getString also returns null when the key holds a non-String value, so that case
                // is rejected here as well.
                if (__recipient == null) {
                    throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
            }
            val __userPhoneNumber : String?
            if (bundle.containsKey("userPhoneNumber")) {
                __userPhoneNumber = bundle.getString("userPhoneNumber")
                if (__userPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"userPhoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                __userEmail = bundle.getString("userEmail")
                if (__userEmail == null) {
                    throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys are present and every string is non-null.
            return DorteBexFragmentArgs(__amount , __recipient , __userPhoneNumber , __userEmail)
        }
    }
}

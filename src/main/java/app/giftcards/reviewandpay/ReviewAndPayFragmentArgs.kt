/*
 * Holds the review-and-pay screen's navigation arguments, an amount and a recipient, and rebuilds
 * them from a Bundle through fromBundle. Both keys are required, and a null recipient is rejected,
 * each failure throwing IllegalArgumentException.
 */
package app.giftcards.reviewandpay

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReviewAndPayFragmentArgs(
    val amount: Int,
    val recipient: String,
) : NavArgs {
    
    
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewAndPayFragmentArgs {
            // Set before any read so that Parcelable contents deserialise with this app's class
            // loader.
            bundle.setClassLoader(ReviewAndPayFragmentArgs::class.java.classLoader)
            val __amount : Int
            if (bundle.containsKey("amount")) {
                // Checked with containsKey first because getInt returns 0 for an absent key, which
                // could not be told apart from a real zero amount.
                __amount = bundle.getInt("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __recipient : String?
            if (bundle.containsKey("recipient")) {
                __recipient = bundle.getString("recipient")
                if (__recipient == null) {
                    throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
            }
            return ReviewAndPayFragmentArgs(__amount, __recipient)
        }
    
    
    
    
    }
}

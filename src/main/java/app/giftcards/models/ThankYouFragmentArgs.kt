/*
 * Navigation arguments read from a Bundle. fromBundle requires an "amount" Int and a non-null
 * "recipient" String, and throws IllegalArgumentException when either key is missing or recipient
 * is null.
 */
package app.giftcards.models

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThankYouFragmentArgs(val amount: Int, val recipient: String) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ThankYouFragmentArgs {
			// Setting the class loader lets the bundle unparcel its contents with this app's
			// classes.
			bundle.classLoader = ThankYouFragmentArgs::class.java.classLoader
			val _amount : Int
			if (bundle.containsKey("amount")) {
				// getInt cannot signal a missing key, which is why containsKey is checked first.
				_amount = bundle.getInt("amount")
			} else {
				throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
			}
			val _recipient : String?
			if (bundle.containsKey("recipient")) {
				_recipient = bundle.getString("recipient")
				if (_recipient == null) {
					throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
			}
			return ThankYouFragmentArgs(
				_amount
				, _recipient
			)
		}
	}
}

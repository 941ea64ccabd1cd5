/*
 * Rebuilds the payment gateway screen's navigation arguments from a Bundle and requires a non-null
 * paymentUrl string.
 */
package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PaymentGatewayFragmentArgs(
    val paymentUrl: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentGatewayFragmentArgs {
            // Sets the class loader before the bundle's values are read.
            bundle.classLoader = PaymentGatewayFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null fail separately, each with its own
            // IllegalArgumentException.
            if (!bundle.containsKey("paymentUrl")) {
                throw IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue")
            }
            return PaymentGatewayFragmentArgs(bundle.getString("paymentUrl") ?: throw IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value."))
        }
    }
}

/*
 * Rebuilds the reviews listing screen's four product arguments from a navigation Bundle, and
 * rejects any bundle that lacks a key or holds null for a non-null argument.
 */
package app.state.transitions

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation Safe Args for the reviews listing screen. */
data class ReviewsListingFragmentArgs(
    val productSku: String,
    val productName: String,
    val productImage: String?,
    val productPrice: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsListingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ReviewsListingFragmentArgs::class.java.classLoader
            // Keys are checked in declaration order, so when several are absent the error names
            // the first missing one among productSku, productName, productImage and productPrice.
            if (!bundle.containsKey("productSku")) {
                throw IllegalArgumentException("Required argument \"productSku\" is missing and does not have an android:defaultValue")
            }
            val productSku = bundle.getString("productSku")
                ?: throw IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("productName")) {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }
            val productName = bundle.getString("productName")
                ?: throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
            // productImage is nullable, but its key is still required: a bundle with productImage
            // mapped to null gives a null image, while a bundle without the key throws.
            if (!bundle.containsKey("productImage")) {
                throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
            }
            val productImage: String? = bundle.getString("productImage")
            if (!bundle.containsKey("productPrice")) {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            val productPrice = bundle.getString("productPrice")
                ?: throw IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value.")
            return ReviewsListingFragmentArgs(productSku, productName, productImage, productPrice)
        }
    }
}

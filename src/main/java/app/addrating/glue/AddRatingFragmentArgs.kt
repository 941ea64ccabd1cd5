/*
 * Holds the four navigation arguments of the add-rating screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order: sku, name, image, then price. It throws
 * IllegalArgumentException at the first key that fails, so that order decides which message the
 * caller sees.
 */
package app.addrating.glue

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * productImage is the only nullable field. The other three must be present in the bundle and
 * non-null.
 */
data class AddRatingFragmentArgs(
    val productSku: String,
    val productName: String,
    val productImage: String?,
    val productPrice: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRatingFragmentArgs {
            // Setting the bundle's class loader before any read makes it unmarshal its contents
            // with this class's loader.
            bundle.classLoader = AddRatingFragmentArgs::class.java.classLoader
            val __productSku : String?
            if (bundle.containsKey("productSku")) {
                __productSku = bundle.getString("productSku")
                // A key that is present but mapped to null is rejected here, with a message that
                // differs from the one for a missing key.
                if (__productSku == null) {
                    throw IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productSku\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
                if (__productName == null) {
                    throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }
            val __productImage : String?
            if (bundle.containsKey("productImage")) {
                // Unlike the other three keys, a present key with a null value is accepted here.
                // Only a missing key fails.
                __productImage = bundle.getString("productImage")
            } else {
                throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
            }
            val __productPrice : String?
            if (bundle.containsKey("productPrice")) {
                __productPrice = bundle.getString("productPrice")
                if (__productPrice == null) {
                    throw IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with productSku "A1", productName "Mug", productImage null and
            // productPrice "9.99" yields an args object whose image is null.
            return AddRatingFragmentArgs(__productSku, __productName, __productImage, __productPrice)
        }
    }
}

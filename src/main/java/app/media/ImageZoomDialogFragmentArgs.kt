/*
 * Rebuilds the single required imageUrl argument from a Bundle, and rejects bundles that do not
 * carry a usable value.
 */
package app.media

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ImageZoomDialogFragmentArgs(
    public val imageUrl: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ImageZoomDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ImageZoomDialogFragmentArgs::class.java.classLoader
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return ImageZoomDialogFragmentArgs(__imageUrl)
        }
    }
}

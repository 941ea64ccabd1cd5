/*
 * Holds the two navigation arguments of the product details screen and rebuilds them from a
 * Bundle. fromBundle requires "urlKey" to be present and non-null, and it reads "isFlashSale" as
 * false when the key is absent. Equality and hashing cover both fields.
 */
package app.product.merge

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

class ProductDetailsFragmentArgs(
    @JvmField val urlKey: String,
    @JvmField val isFlashSale: Boolean
) : NavArgs {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ProductDetailsFragmentArgs) {
            return false
        }
        val other = obj
        return if (urlKey != other.urlKey) {
            false
        } else isFlashSale == other.isFlashSale
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the hashes java.lang.Boolean uses for true and false, combined with
        // the key's hash by the usual factor 31.
        return urlKey.hashCode() * 31 + if (isFlashSale) 1231 else 1237
    }

    override fun toString(): String {
        return "ProductDetailsFragmentArgs(urlKey=" + urlKey + ", isFlashSale=" + isFlashSale + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // If BundleArgsHelper reports urlKey as absent, this throws. A null stored value is
            // rejected separately by the elvis below.
            if (!BundleArgsHelper.containsArgument(
                    bundle,
                    "bundle",
                    ProductDetailsFragmentArgs::class.java,
                    "urlKey"
                )
            ) {
                throw IllegalArgumentException("Required argument \"urlKey\" is missing and does not have an android:defaultValue")
            }
            val urlKey2 = bundle.getString("urlKey") ?:
                    throw IllegalArgumentException("Argument \"urlKey\" is marked as non-null but was passed a null value.")

            // A missing isFlashSale key yields false, so this argument is optional while urlKey is
            // required.
            val isFlashSale = bundle.containsKey("isFlashSale") &&
                    bundle.getBoolean(
                        "isFlashSale"
                    )
            return ProductDetailsFragmentArgs(
                urlKey2,
                isFlashSale
            )
        }
    }
}

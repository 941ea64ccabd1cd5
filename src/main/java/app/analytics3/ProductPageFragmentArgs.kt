/*
 * Rebuilds the product page's arguments from a navigation bundle, reading each key only when it is
 * present. An absent string key becomes null, an absent mode becomes PARENT_CATEGORY, an absent
 * productMode becomes BY_DEALS and an absent inOffersMode becomes false. The two enum arguments
 * are non-null, so a key that is present but holds null throws IllegalArgumentException instead of
 * taking the default.
 */
package app.analytics3

import android.os.Bundle
import android.os.Parcelable
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.ProductPageMode
import androidx.navigation.NavArgs
import java.io.Serializable
import navargs.BundleArgsHelper

data class ProductPageFragmentArgs(
    val categoryId: String?,
    val brandId: String?,
    val urlKey: String?,
    val sectionName: String?,
    val from: String?,
    val mode: CategoryPageMode,
    val productMode: ProductPageMode,
    val inOffersMode: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPageFragmentArgs {
            // Only categoryId goes through BundleArgsHelper for its presence check; the other keys
            // use Bundle.containsKey directly.
            val categoryId = if (BundleArgsHelper.containsArgument(bundle, "bundle", ProductPageFragmentArgs::class.java, "categoryId")) bundle.getString("categoryId") else null
            val brandId = if (bundle.containsKey("brandId")) bundle.getString("brandId") else null
            val urlKey = if (bundle.containsKey("urlKey")) bundle.getString("urlKey") else null
            val sectionName = if (bundle.containsKey("sectionName")) bundle.getString("sectionName") else null
            val from = if (bundle.containsKey("from")) bundle.getString("from") else null
            val mode: CategoryPageMode
            if (bundle.containsKey("mode")) {
                // The cast below is allowed only for a Parcelable or Serializable type; any other
                // type throws UnsupportedOperationException before the bundle is read.
                if (!Parcelable::class.java.isAssignableFrom(CategoryPageMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CategoryPageMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CategoryPageMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Bundle.get returns the raw stored object, so a non-null value of another type
                // fails the cast with ClassCastException.
                mode = bundle.get("mode") as CategoryPageMode?
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                mode = CategoryPageMode.PARENT_CATEGORY
            }
            val productMode: ProductPageMode
            if (bundle.containsKey("productMode")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ProductPageMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same rule as mode: a present null throws, and only a missing key falls back to
                // BY_DEALS.
                productMode = bundle.get("productMode") as ProductPageMode?
                    ?: throw IllegalArgumentException("Argument \"productMode\" is marked as non-null but was passed a null value.")
            } else {
                productMode = ProductPageMode.BY_DEALS
            }
            // A missing key gives false, the same value ActionCategoryPageFragmentSelf always
            // writes.
            val inOffersMode = if (bundle.containsKey("inOffersMode")) bundle.getBoolean("inOffersMode") else false
            // The values are passed by position and must follow the constructor order, from
            // categoryId through inOffersMode.
            return ProductPageFragmentArgs(categoryId, brandId, urlKey, sectionName, from, mode, productMode, inOffersMode)
        }
    }
}

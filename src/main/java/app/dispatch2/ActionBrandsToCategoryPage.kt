/*
 * Describes one navigation from the brands screen to the category page. The four constructor
 * fields go into the argument Bundle, and the remaining keys always get fixed values. Equality,
 * hashing and the text form follow the same set of keys.
 */
package app.dispatch2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.R
import com.app.core.enums.ProductPageMode
import java.io.Serializable

class ActionBrandsToCategoryPage(
    @JvmField val brandId: String?,
    @JvmField val urlKey: String?,
    @JvmField val sectionName: String?,
    @JvmField val productMode: ProductPageMode,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_brandsFragment_to_categoryPageFragment

    /**
     * A new Bundle is built on each read, so callers never share or change a cached one.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // categoryId and from are always written as null, so those keys are still present in
            // the Bundle.
            putString("categoryId", null)
            putString("brandId", brandId)
            putString("urlKey", urlKey)
            putString("sectionName", sectionName)
            putString("from", null)
            val enumClass = ProductPageMode::class.java
            // Parcelable is checked first, so a type that implements both is stored as Parcelable.
            // If the type implements neither, no productMode key is written.
            if (Parcelable::class.java.isAssignableFrom(enumClass)) {
                putParcelable("productMode", productMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(enumClass)) {
                putSerializable("productMode", productMode as Serializable)
            }
            putBoolean("inOffersMode", false)
        }

    override fun hashCode(): Int {
        var result = brandId?.hashCode() ?: 0
        result = result * 31 + (urlKey?.hashCode() ?: 0)
        result = result * 31 + (sectionName?.hashCode() ?: 0)
        // The constant terms for fixed arguments never vary, so the hash depends only on the four
        // fields, which matches equals.
        result = result * 31 + 0
        result = result * 31 + productMode.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBrandsToCategoryPage) return false
        if (brandId != other.brandId) return false
        if (urlKey != other.urlKey) return false
        if (sectionName != other.sectionName) return false
        if (productMode != other.productMode) return false
        return true
    }

    override fun toString(): String {
        return "ActionBrandsFragmentToCategoryPageFragment(categoryId=null, brandId=$brandId, urlKey=$urlKey, sectionName=$sectionName, from=null, productMode=$productMode, inOffersMode=false)"
    }
}

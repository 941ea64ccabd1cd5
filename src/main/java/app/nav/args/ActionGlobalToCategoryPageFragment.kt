/*
 * Builds the navigation action to the category page from a product mode and four optional strings,
 * writing a new Bundle on each read of arguments. Besides the constructor values, the bundle
 * always carries from as null and inOffersMode as false.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.app.core.enums.ProductPageMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionGlobalToCategoryPageFragment(
        val productMode: ProductPageMode,
        val categoryId: String?,
        val brandId: String?,
        val urlKey: String?,
        val sectionName: String?
        ) : NavDirections {
    override val actionId: Int get() {
        return 2131296392
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        bundle.putString("brandId", brandId)
        bundle.putString("urlKey", urlKey)
        bundle.putString("sectionName", sectionName)
        // A null string is still stored under its key, so every key is present even when its value
        // is absent.
        bundle.putString("from", null)
        if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            bundle.putParcelable("productMode", productMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            bundle.putSerializable("productMode", productMode as Serializable)
        }
        bundle.putBoolean("inOffersMode", false)
        return bundle
    }

    /**
     * Only the five constructor values are compared. The two fixed bundle entries are the same for
     * every instance, so they are left out of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToCategoryPageFragment) return false

        if (categoryId != other.categoryId) return false
        if (brandId != other.brandId) return false
        if (urlKey != other.urlKey) return false
        if (sectionName != other.sectionName) return false
        if (productMode != other.productMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null string counts as 0, and the constant hash of false is folded in last, so
        // instances that are equal always produce the same hash.
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (urlKey?.hashCode() ?: 0)
        result = 31 * result + (sectionName?.hashCode() ?: 0)
        result = 31 * 31 * result + productMode.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalToCategoryPageFragment(categoryId=$categoryId, brandId=$brandId, urlKey=$urlKey, sectionName=$sectionName, from=null, productMode=$productMode, inOffersMode=false)"
    }

}

/*
 * Navigation directions from the notifications screen to the category page, packaged as a
 * NavDirections whose action id and arguments Bundle feed the navigation controller. The Bundle
 * carries four nullable strings, a null "from", productMode and a false "inOffersMode". hashCode
 * and toString reproduce those same fixed values.
 */
package app.events

import android.os.Bundle
import android.os.Parcelable
import com.app.core.enums.ProductPageMode
import androidx.navigation.NavDirections
import com.app.R
import java.io.Serializable

data class CategoryPageAction(
    val productMode: ProductPageMode,
    val categoryId: String?,
    val brandId: String?,
    val urlKey: String?,
    val sectionName: String?
): NavDirections {
    override val actionId: Int
        get() = R.id.action_notificationFragment_to_categoryPageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("brandId", this.brandId)
            result.putString("urlKey", this.urlKey)
            result.putString("sectionName", this.sectionName)
            result.putString("from", null)
            // The test is on the class, not the value. productMode goes in as Parcelable if
            // ProductPageMode implements it, otherwise as Serializable, and if it implements
            // neither the Bundle has no productMode key.
            if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                result.putParcelable("productMode", this.productMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                result.putSerializable("productMode", this.productMode)
            }
            result.putBoolean("inOffersMode", false)
            return result
        }

    // "from" is always null and "inOffersMode" always false (hash 1237).
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = result * 31 + (brandId?.hashCode() ?: 0)
        result = result * 31 + (urlKey?.hashCode() ?: 0)
        result = result * 31 + (sectionName?.hashCode() ?: 0)
        // 961 is 31 squared: one step for the null "from" slot, which adds 0, and one for
        // productMode's slot. With all four strings null the hash is productMode.hashCode() * 31 +
        // 1237.
        result *= 961
        return (productMode.hashCode() + result) * 31 + 1237
    }

    override fun toString(): String {
        return "ActionNotificationFragmentToCategoryPageFragment(categoryId=" + categoryId + ", brandId=" + brandId +
            ", urlKey=" + urlKey + ", sectionName=" + sectionName + ", from=null, productMode=" + productMode +
            ", inOffersMode=false)"
    }

}

/*
 * Navigation directions from the compare screen to the product page, carrying a category id, a
 * section name and a page mode. The navigation component reads actionId and arguments; arguments
 * builds a new Bundle on every read, with fixed null or false values for the destination's other
 * keys. equals and hashCode both depend only on the three constructor values.
 */
package app.compare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.R
import com.app.core.enums.ProductPageMode
import java.io.Serializable

class ActionCompareToProductPage(
        val categoryId: String?,
        val sectionName: String?,
        val productMode: ProductPageMode
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionCompareToProductPage) {
            if (categoryId == other.categoryId && sectionName == other.sectionName && productMode === other.productMode) {
                return true
            }
        }
        return false
    }

    override val actionId: Int get() = R.id.action_compare_fragment_to_product_page

    override val arguments: Bundle get() =  Bundle().apply {
        putString("categoryId", categoryId)
        putString("brandId", null)
        putString("urlKey", null)
        putString("sectionName", sectionName)
        putString("from", null)
        // The put is chosen by the runtime type of ProductPageMode: Parcelable is tried first,
        // then Serializable, and if it is neither, the productMode key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            putParcelable("productMode", productMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            putSerializable("productMode", productMode as Serializable)
        }
        putBoolean("inOffersMode", false)
    }

    // Hash over all seven arguments; the null ones count as 0 and the false flag as 1237.
    override fun hashCode(): Int {
        val categoryHash = (categoryId?.hashCode() ?: 0) * 29791
        val sectionHash = (categoryHash + (sectionName?.hashCode() ?: 0)) * 961
        // Example: with categoryId and sectionName both null, sectionHash is 0, so the result is
        // productMode.hashCode() * 31 + 1237.
        return (productMode.hashCode() + sectionHash) * 31 + 1237
    }

    override fun toString(): String {
        return "ActionCompareBottomSheetFragmentToProductPageFragment(categoryId=" + categoryId +
            ", brandId=null, urlKey=null, sectionName=" + sectionName + ", from=null, productMode=" + productMode +
            ", inOffersMode=false)"
    }
}

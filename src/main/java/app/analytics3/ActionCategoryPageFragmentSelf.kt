/*
 * Describes one navigation action that opens the category product page. Its argument bundle
 * carries the category id, section name and product mode, while brandId, urlKey and from are
 * always null and inOffersMode is always false. Equality, hash and string form depend only on the
 * three constructor values, because the other arguments never vary.
 */
package app.analytics3

import android.os.Bundle
import android.os.Parcelable
import com.app.core.enums.ProductPageMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCategoryPageFragmentSelf(
    val categoryId: String?,
    val sectionName: String?,
    val productMode: ProductPageMode
) : NavDirections {

    override val actionId: Int
        get() = 2131296367

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            bundle.putString("brandId", null)
            bundle.putString("urlKey", null)
            bundle.putString("sectionName", sectionName)
            bundle.putString("from", null)
            // The bundle method is chosen by a type check at run time; if ProductPageMode were
            // neither Parcelable nor Serializable, productMode would be left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                bundle.putParcelable("productMode", productMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                bundle.putSerializable("productMode", productMode)
            }
            bundle.putBoolean("inOffersMode", false)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        // Another instance is equal only when all three constructor values match; the fixed
        // arguments need no comparison.
        if (this === other) {
            return true
        }
        if (other is ActionCategoryPageFragmentSelf) {
            if (categoryId == other.categoryId && sectionName == other.sectionName && productMode == other.productMode) {
                return true
            }
        }
        return false
    }

    // The fixed arguments (null brandId, urlKey, from and false inOffersMode) are folded into the multipliers
    override fun hashCode(): Int {
        // Trace with categoryId and sectionName both null: i and i1 are 0, so the hash is
        // productMode.hashCode() * 31 + 1237.
        val i = (categoryId?.hashCode() ?: 0) * 29791
        val i1 = (i + (sectionName?.hashCode() ?: 0)) * 961
        return (productMode.hashCode() + i1) * 31 + 1237
    }

    override fun toString(): String {
        return "ActionCategoryPageFragmentSelf(categoryId=" + categoryId + ", brandId=null, urlKey=null, sectionName=" + sectionName +
            ", from=null, productMode=" + productMode + ", inOffersMode=false)"
    }
}

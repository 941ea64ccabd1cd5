/*
 * Navigation direction from the tier voucher screen to the product page, built from a category id,
 * url key, section name and product mode. The argument Bundle is rebuilt on every read. It always
 * adds brandId null, from "CATEGORIES" and inOffersMode false alongside the passed values, and
 * hashCode and toString report those same fixed values.
 */
package app.loyalty

import com.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.ProductPageMode
import java.io.Serializable

internal data class ActionTierVoucherFragmentToProductPageFragment(
    val categoryId: String?,
    val urlKey: String?,
    val sectionName: String?,
    val productMode: ProductPageMode
) : NavDirections {
    override val actionId: Int = R.id.action_tierVoucherFragment_to_productPageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("brandId", null)
            result.putString("urlKey", this.urlKey)
            result.putString("sectionName", this.sectionName)
            result.putString("from", "CATEGORIES")
            // The check is made on the ProductPageMode class, not on the value. If that class is
            // neither Parcelable nor Serializable, no productMode key is written at all.
            if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                result.putParcelable("productMode", this.productMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                result.putSerializable("productMode", this.productMode as Serializable)
            }

            result.putBoolean("inOffersMode", false)
            return result
        }

    // brandId, from and inOffersMode are fixed (null, "CATEGORIES", false) and folded in as constants
    override fun hashCode(): Int {
        // 961 is 31 times 31: the null brandId hashes to 0, so its step in the hash reduces to one
        // extra multiply by 31.
        var result = (categoryId?.hashCode() ?: 0) * 961
        result = (result + (urlKey?.hashCode() ?: 0)) * 31
        result = ((result + (sectionName?.hashCode() ?: 0)) * 31 + 1781608988) * 31
        return (productMode.hashCode() + result) * 31 + 1237
    }

    override fun toString(): String =
        "ActionTierVoucherFragmentToProductPageFragment(categoryId=" + categoryId + ", brandId=null, urlKey=" + urlKey +
            ", sectionName=" + sectionName + ", from=CATEGORIES, productMode=" + productMode + ", inOffersMode=false)"
}

/*
 * Describes one navigation action from the home screen to a category page. It has a fixed action
 * id and arguments for category, brand, URL key, section, source and product mode. The Bundle is
 * rebuilt on every read of arguments, with inOffersMode always false. Equals, hashCode and
 * toString are built from the six constructor values, so equal instances mean equal navigation
 * requests.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.ProductPageMode
import java.io.Serializable

class ActionHomeToCategoryPage(
    val categoryId: String?,
    val brandId: String?,
    val urlKey: String?,
    val sectionName: String?,
    val from: String?,
    val productMode: ProductPageMode
) : NavDirections {
    override val actionId: Int
        get() = 2131296404
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Null strings are still stored under their keys, so a receiver finds the key present
            // with a null value.
            bundle.putString("categoryId", this.categoryId)
            bundle.putString("brandId", this.brandId)
            bundle.putString("urlKey", this.urlKey)
            bundle.putString("sectionName", this.sectionName)
            bundle.putString("from", this.from)
            // The type check depends only on ProductPageMode, so the same branch runs on every
            // read. If the type were neither Parcelable nor Serializable, productMode would be
            // left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                bundle.putParcelable("productMode", this.productMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
                bundle.putSerializable("productMode", this.productMode)
            }
            // This is not a constructor value, so it is always false and equals leaves it out.
            bundle.putBoolean("inOffersMode", false)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ActionHomeToCategoryPage &&
                this.categoryId == other.categoryId &&
                this.brandId == other.brandId &&
                this.urlKey == other.urlKey &&
                this.sectionName == other.sectionName &&
                this.from == other.from &&
                this.productMode == other.productMode
    }

    // 1237 is the hash of the constant inOffersMode = false
    override fun hashCode(): Int = ((this.productMode.hashCode() +
            ((((((((((this.categoryId?.hashCode()
                ?: 0) * 31) + (this.brandId?.hashCode() ?: 0)) * 31) + (this.urlKey?.hashCode()
                ?: 0)) * 31) + (this.sectionName?.hashCode() ?: 0)) * 31) + (this.from?.hashCode()
                ?: 0)) * 31)) * 31) + 1237

    override fun toString(): String =
        "ActionHomeFragmentToCategoryPageFragment(categoryId=${this.categoryId}, brandId=${this.brandId}, urlKey=${this.urlKey}, sectionName=${this.sectionName}, from=${this.from}, productMode=${this.productMode}, inOffersMode=false)"
}

/*
 * Navigation direction from the categories screen to a category product page, carrying the
 * category, brand, URL key, section name, origin, product page mode and offers flag as bundle
 * entries.
 */
package app.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalderel.categories_feat_ui.R
import com.app.core.enums.ProductPageMode
import java.io.Serializable

data class ActionCategoriesFragmentToCategoryPageFragment(
    val categoryId: String?,
    val brandId: String?,
    val urlKey: String?,
    val sectionName: String?,
    val from: String?,
    val productMode: ProductPageMode,
    val inOffersMode: Boolean = false,
) : NavDirections {


    override val actionId: Int get() = R.id.action_categories_fragment_to_category_page_fragment

    /** Returns an [android.os.Bundle] of args to be passed by [Action]. */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("brandId", this.brandId)
        result.putString("urlKey", this.urlKey)
        result.putString("sectionName", this.sectionName)
        result.putString("from", this.from)
        // ProductPageMode is stored as Parcelable if its class implements it, else as
        // Serializable; with neither, the "productMode" key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            result.putParcelable("productMode", this.productMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductPageMode::class.java)) {
            result.putSerializable("productMode", this.productMode as Serializable?)
        }
        // Always written, so a receiver sees false rather than a missing key when the default is
        // used.
        result.putBoolean("inOffersMode", this.inOffersMode)
        return result
    }

}

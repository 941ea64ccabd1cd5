/*
 * Builds the notification screen's navigation actions to a category page or a product page.
 */
package directions

import app.events.CategoryPageAction
import app.events.ProductDetailsAction
import com.app.core.enums.ProductPageMode

/** The notifications screen's navigation actions. */
object FragmentNotificationsDirections {
    /**
     * Only productMode is required, and it is passed first to CategoryPageAction, ahead of the
     * four optional ids.
     */
    fun actionNotificationFragmentToCategoryPageFragment(
        categoryId: String? = null,
        brandId: String? = null,
        urlKey: String? = null,
        sectionName: String? = null,
        productMode: ProductPageMode
    ) = CategoryPageAction(productMode, categoryId, brandId, urlKey, sectionName)

    fun actionNotificationFragmentToProductDetailsFragment(urlKey: String) = ProductDetailsAction(urlKey)
}

package com.app.features.productdetails

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.navigation.navigateSafely
import app.product.merge.ActionProductDetailsToImageZoom
import com.app.R
import com.app.ui.models.product.AppProduct

/** What the product pager does in the host activity: open a product image full screen, or the product's reviews. */
class ProductDetailsActions(private val activity: FragmentActivity) {
    fun zoomImage(imageUrl: String) {
        activity.findNavController(R.id.mainNavHost).navigateSafely(ActionProductDetailsToImageZoom(imageUrl))
    }

    /** The reviews listing with the arguments it reads (ReviewsListingFragmentArgs). */
    fun openReviews(product: AppProduct) {
        activity.findNavController(R.id.mainNavHost).navigate(
            R.id.nav_action_b9,
            bundleOf(
                "productSku" to product.sku, "productName" to product.name,
                "productImage" to product.image, "productPrice" to product.getDisplayPrice(activity)
            )
        )
    }
}

package com.app.features.productdetails

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.navigation.navigateSafely
import app.product.merge.ActionProductDetailsToImageZoom
import com.app.R

/** What the product pager does in the host activity: open a product image full screen. */
class ProductDetailsActions(private val activity: FragmentActivity) {
    fun zoomImage(imageUrl: String) {
        activity.findNavController(R.id.mainNavHost).navigateSafely(ActionProductDetailsToImageZoom(imageUrl))
    }
}

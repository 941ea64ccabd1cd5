package app.analytics

import android.os.Bundle
import com.app.ui.models.product.AppProduct

/**
 * Reports a product shown in full on a list (the carousels' full-impression callback) as a
 * view_item event with the product's item bundle.
 */
class ProductViewTracker(private val analyticsTracker: AnalyticsTracker) {

    fun onProductViewed(product: AppProduct) {
        val params = Bundle().apply {
            putBundle("items", analyticsTracker.buildItemBundle(product.sku, product.name))
        }
        analyticsTracker.analytics.logEvent("view_item", params)
    }
}

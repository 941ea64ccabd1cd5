/*
 * Declares the shop's analytics calls: cart additions, extra products on order edits, payment and
 * shipping choices, and screen views tied to an activity.
 */
package app.analytics

import androidx.fragment.app.FragmentActivity
import com.app.ui.models.product.AppProduct

/**
 * The shop events the app reports to analytics.
 */
interface AnalyticsLogger {
    fun logAddExtraProducts(orderEditSource: String)

    fun logAddPaymentInfo(paymentMethod: String)

    fun logAddToCart(product: AppProduct, quantity: Float)

    fun logScreenView(fragment: FragmentActivity, screenName: String, screenClass: String)

    fun logAddShippingInfo(shippingMethod: String)
}

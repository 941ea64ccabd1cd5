/*
 * Sends shopping and screen events to Firebase Analytics through one shared instance. Each method
 * builds a parameter Bundle and calls logEvent once, except screen views, which log two events.
 * The checkout events attach a fresh copy of cartItems, so later changes to that list never alter
 * a built event.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import preferences.PreferencesStore as PreferenceStore
import com.app.ui.models.product.AppProduct
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class AnalyticsTracker(context: Context) : AnalyticsLogger {

    @JvmField val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val preferences: PreferenceStore = PreferenceStore(context)
    /**
     * Source of the "items" list for both checkout events, which read it only through copies.
     */
    private val cartItems: ArrayList<Bundle> = arrayListOf()

    override fun logAddExtraProducts(orderEditSource: String) {
        val eventName = "add_extra_products_click"

        val params = ParametersBuilder().apply {
            param("order_edit_source", orderEditSource)
        }.bundle

        analytics.logEvent(eventName, params)
    }

    override fun logAddPaymentInfo(paymentMethod: String) {
        val eventName = "add_payment_info"
        val arrayList: ArrayList<Bundle> = ArrayList()

        arrayList.addAll(cartItems)

        val params = Bundle().apply {
            putParcelableArrayList("items", arrayList)
            // The currency is fixed whatever payment method is passed.
            putString("currency", "EGP")
            putString("payment_type", paymentMethod)
        }

        analytics.logEvent(eventName, params)
    }

    override fun logAddToCart(product: AppProduct, quantity: Float) {
        val eventName = "add_to_cart"
        val params = Bundle().apply {
            putBundle("items", buildItemBundle(product.sku, product.name))
            // The Float is truncated toward zero, so a quantity of 2.7 is sent as 2.
            putLong("quantity", quantity.toLong())
            // Price and currency are added only together; a product with a null price sends
            // neither key.
            product.price?.let {
                putDouble("price", it.toDouble())
                putString("currency", "EGP")
            }
        }

        analytics.logEvent(eventName, params)
    }

    override fun logScreenView(
        fragment: FragmentActivity,
        screenName: String,
        screenClass: String
    ) {
        // Log the screen name as its own event
        analytics.logEvent(screenName, null)

        // Standard screen_view event
        val params = bundleOf(
            "screen_name" to screenName,
            "screen_class" to screenClass
        )
        // Comes after the screen-name event, so each call records two events.
        analytics.logEvent("screen_view", params)
    }

    fun logSearch(searchTerm: String) {
        analytics.logEvent("search", bundleOf("search_term" to searchTerm))
    }

    /** A failed request, logged with its message. */
    fun logFailure(error: Any) {
        // A Throwable contributes its message, or its toString when the message is null; any other
        // value is sent through toString. For example, IOException("timeout") gives "timeout".
        analytics.logEvent("request_failure", bundleOf("message" to ((error as? Throwable)?.message ?: error.toString())))
    }

    override fun logAddShippingInfo(shippingMethod: String) {
        val eventName = "add_shipping_info"
        val arrayList: ArrayList<Bundle> = ArrayList()

        arrayList.addAll(cartItems)

        val params = Bundle().apply {
            putParcelableArrayList("items", arrayList)
            // Unlike the payment and add-to-cart events, no currency is sent here.
            putString("shipping_tier", shippingMethod)
        }

        analytics.logEvent(eventName, params)
    }

    /**
     * The index is always 1, whatever product is passed.
     */
    fun buildItemBundle(productSku: String, productName: String): Bundle {
        return Bundle().apply {
            putString("item_id", productSku)
            putString("item_name", productName)
            putLong("index", 1)
        }
    }

}

package app.checkout.nav

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.PaymentGatewayFragment
import com.app.features.checkout.databinding.FragmentPaymentGatewayBinding
import com.paymob.acceptsdk.ThreeDSecureWebViewActivty
import app.navigation.NavigationUtils

/**
 * Kind selects the host: page callbacks and request-based overriding cast it to
 * PaymentGatewayFragment for kind 0, URL-string overriding casts to ThreeDSecureWebViewActivty for
 * kind 1. Every other kind defers to WebViewClient.
 */
internal class PaymentWebViewClient(
    private val host: Any,
    private val kind: Int,
) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        when (this.kind) {
            0 -> {
                super.onPageFinished(webView, str)
                // binding!! throws if the fragment's view binding is already null.
                val binding = (this.host as PaymentGatewayFragment).binding!! as FragmentPaymentGatewayBinding
                binding.loader.visibility = View.GONE
            }
            else -> super.onPageFinished(webView, str)
        }
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        when (this.kind) {
            0 -> {
                super.onPageStarted(webView, str, bitmap)
                val binding = (this.host as PaymentGatewayFragment).binding!! as FragmentPaymentGatewayBinding
                binding.loader.visibility = View.VISIBLE
            }
            else -> super.onPageStarted(webView, str, bitmap)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {

        when (this.kind) {
            0 -> {
                val merchantOrderId =
                    webResourceRequest?.url?.getQueryParameter("merchant_order_id")
                // A missing merchant_order_id leaves orderId null, so the success branch cannot
                // run.
                val orderId = merchantOrderId?.let { qg.l_2.F0(it, "-") }
                val success = webResourceRequest?.url?.getQueryParameter("success")
                // toBoolean is true only for "true" in any case; a missing parameter stays null
                // and matches neither branch.
                val isSuccess = success?.toBoolean()
                val message = webResourceRequest?.url?.getQueryParameter("data.message")

                val fragment = this.host as PaymentGatewayFragment

                // Success needs an order id and success=true; failure needs a message and
                // success=false. Anything else returns false and the WebView loads the URL itself.
                return when {
                    orderId != null && isSuccess == true -> {
                        // The cart is cleared and the stored cart id removed before moving to
                        // order confirmation.
                        with(fragment.viewModel.value) {
                            clearQuantities()
                            cartRepository3.preferences.remove("preferences.current_user_cart_id_1")
                        }
                        val navController = run {
                            fragment.syncLazy.value
                            M8.f_2.y(fragment)
                        }
                        NavigationUtils.navigate(
                            navController,
                            ActionPaymentGatewayToOrderConfirmation(
                                OrderConfirmationMode.DEFAULT, orderId
                            )
                        )
                        true
                    }
                    message != null && isSuccess == false -> {
                        val navController = run {
                            fragment.syncLazy.value
                            M8.f_2.y(fragment)
                        }

                        // The failure message is set as the fragment result before
                        // navController.q() runs.
                        fragment.setFragmentResult(
                            "payment-result-key",
                            bundleOf("data.message" to message)
                        )
                        navController.q()
                        true
                    }
                    else -> false
                }
            }
            else -> return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }

    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (this.kind) {
            1 -> {
                val activity = this.host as ThreeDSecureWebViewActivty
                // url!! throws if the URL is null.
                Log.d("Accept - NEW URL: ", url!!)
                // Only the post_pay URL ends the activity; other URLs return false and load
                // normally.
                if (url.startsWith("https://accept.paymobsolutions.com/api/acceptance/post_pay")) {
                    Log.d("Accept - SUCCESS_URL", url)
                    val intent = Intent()
                    // If building the map throws, no result is set, but the activity still
                    // finishes.
                    try {
                        val map = cc.b_2.a(url)
                        intent.putExtra("raw_pay_response", map)
                        activity.setResult(17, intent)
                    } catch (ex: java.lang.Exception) {
                    }
                    activity.finish()
                    return true
                }
                return false
            }
            else -> return super.shouldOverrideUrlLoading(webView, url)
        }
    }
}

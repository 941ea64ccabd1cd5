/*
 * Reads a payment page's redirect URLs in a WebView and turns them into checkout navigation. For
 * kind 0, page start and finish show and hide the host fragment's progress bar. Each request URL
 * is checked for the merchant_order_id, success and data.message query parameters. A success
 * clears the stored cart and opens order confirmation, and a failure passes its message back as a
 * fragment result and pops the back stack. Any other URL returns false, so the WebView loads it
 * itself.
 */
package app.checkout.nav

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.cart3.CartStore
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.PaymentGatewayFragment
import com.app.features.checkout.databinding.FragmentPaymentGatewayBinding
import app.navigation.NavigationUtils

/**
 * Kind selects the host: page callbacks and request-based overriding cast it to
 * PaymentGatewayFragment for kind 0. Every other kind defers to WebViewClient (the Accept SDK's
 * 3-D Secure page, kind 1, waits in PaymentWebViewClientLib).
 */
internal class PaymentWebViewClient(
    private val host: Any,
    private val kind: Int,
) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        when (this.kind) {
            0 -> {
                super.onPageFinished(webView, str)
                // The spinner is hidden once a page finishes, and onPageStarted shows it again for
                // the next page.
                val binding = (this.host as PaymentGatewayFragment).binding as FragmentPaymentGatewayBinding
                binding.progressBar.visibility = View.GONE
            }
            else -> super.onPageFinished(webView, str)
        }
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        when (this.kind) {
            0 -> {
                super.onPageStarted(webView, str, bitmap)
                val binding = (this.host as PaymentGatewayFragment).binding as FragmentPaymentGatewayBinding
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> super.onPageStarted(webView, str, bitmap)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {

        when (this.kind) {
            0 -> {
                val merchantOrderId =
                    webResourceRequest?.url?.getQueryParameter("merchant_order_id")
                // Only the text before the first hyphen is kept, so merchant_order_id=1234-5 gives
                // order id 1234, and an id with no hyphen is kept whole.
                val orderId = merchantOrderId?.substringBefore("-")
                val success = webResourceRequest?.url?.getQueryParameter("success")
                // This is true only for "true" in any letter case, false for any other present
                // value, and null when the parameter is absent.
                val isSuccess = success?.toBoolean()
                val message = webResourceRequest?.url?.getQueryParameter("data.message")

                val fragment = this.host as PaymentGatewayFragment

                return when {
                    // Success needs both an order id and success=true, and returning true stops
                    // the WebView from loading the redirect itself.
                    orderId != null && isSuccess == true -> {
                        with(fragment.viewModel.value) {
                            // Empties the cart quantities and removes the stored current cart id
                            // before leaving the payment screen.
                            CartStore.clearQuantities()
                            cartRepository.preferences.remove2("preferences.current_user_cart_id_1")
                        }
                        val navController = fragment.findNavController()
                        NavigationUtils.navigate(
                            navController,
                            ActionPaymentGatewayToOrderConfirmation(
                                OrderConfirmationMode.DEFAULT, orderId
                            )
                        )
                        true
                    }
                    // Failure needs a message and a present success value that is not "true", so
                    // success=false without data.message falls through to normal loading.
                    message != null && isSuccess == false -> {
                        val navController = fragment.findNavController()

                        // The failure message is set as the fragment result before
                        // navController.popBackStack() runs.
                        fragment.setFragmentResult(
                            "payment-result-key",
                            bundleOf("data.message" to message)
                        )
                        navController.popBackStack()
                        true
                    }
                    else -> false
                }
            }
            else -> return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }

    }
}

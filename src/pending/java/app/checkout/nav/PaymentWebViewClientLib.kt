package app.checkout.nav

import android.content.Intent
import android.util.Log
import android.webkit.WebView
import com.paymob.acceptsdk.ThreeDSecureWebViewActivty

// PaymentWebViewClient's kind 1: the Accept SDK's own 3-D Secure page client, which R8 merged into
// the app's class. The SDK carries this code; it waits here unchanged.
internal class PaymentWebViewClientLib(
    private val host: Any,
    private val kind: Int,
) : android.webkit.WebViewClient() {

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

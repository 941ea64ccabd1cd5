// Stand-in for Paymob Accept's hosted payment page (the iframe page the checkout opens in a WebView; no such page can
// be had here). The payment is declined unless a test has called approveNextPayment(); an approved payment is reported
// to the merchant (the stand-in shop server listens through onApproved and answers with the order's number). The page
// ends as Accept's does, by sending the WebView to the merchant's response URL with success, merchant_order_id and
// data.message.
package com.paymob.acceptsdk

import android.net.Uri

object AcceptPaymentPage {
    private var approveNext = false

    /** The merchant's notice of an approved payment, with the page's payment token; answers the order's number. */
    @JvmStatic
    var onApproved: (String?) -> String? = { null }

    /** A test calls this to have the next payment approved. */
    @JvmStatic
    fun approveNextPayment() { approveNext = true }

    /** The customer pays on the page at [pageUrl]: the response URL the page then sends the WebView to. */
    @JvmStatic
    fun submit(pageUrl: String): String {
        val approved = approveNext
        approveNext = false
        val order = if (approved) onApproved(Uri.parse(pageUrl).getQueryParameter("payment_token")) else null
        val response = Uri.parse("https://accept.paymob.com/api/acceptance/post_pay").buildUpon()
            .appendQueryParameter("success", (order != null).toString())
        if (order != null) response.appendQueryParameter("merchant_order_id", "$order-1")
        response.appendQueryParameter("data.message", if (order != null) "Approved" else "Transaction declined")
        return response.build().toString()
    }
}

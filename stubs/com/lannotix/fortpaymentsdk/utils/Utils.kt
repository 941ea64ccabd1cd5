// Stand-in for the Fort payment SDK's Utils.
package com.lannotix.fortpaymentsdk.utils

import android.view.View

object Utils {
    fun formatAmount(requestMap: Map<String, Any?>, decimals: Int): String {
        val amount = requestMap["amount"]?.toString()?.toDoubleOrNull() ?: 0.0
        return "%.${decimals}f %s".format(amount / 100, requestMap["currency"] ?: "")
    }
}

fun View.gone() { visibility = View.GONE }

fun View.visible() { visibility = View.VISIBLE }

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

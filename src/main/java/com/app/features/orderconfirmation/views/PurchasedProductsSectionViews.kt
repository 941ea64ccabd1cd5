/*
 * Names the purchased products header binding's two text views first and second for its renderer.
 */
package com.app.features.orderconfirmation.views

import com.app.features.orders.databinding.PurchasedProductsSectionHeaderBinding

internal val PurchasedProductsSectionHeaderBinding.firstTextView get() = textView0
internal val PurchasedProductsSectionHeaderBinding.secondTextView get() = textView1

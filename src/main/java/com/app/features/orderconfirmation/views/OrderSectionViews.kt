/*
 * Maps the view names used by the order confirmation section renderers onto the generated views of
 * four section layouts.
 */
package com.app.features.orderconfirmation.views

import com.app.features.orders.databinding.OrderSummarySectionHeaderBinding
import com.app.features.orders.databinding.ProductCountItemBinding
import com.app.features.orders.databinding.RemovedProductsSectionHeaderBinding
import com.app.features.orders.databinding.ShippingDetailsSectionBinding

/**
 * secondText here reads the header's firstText view.
 */
internal val OrderSummarySectionHeaderBinding.secondText get() = firstText
internal val ProductCountItemBinding.secondTextView get() = textView1
internal val RemovedProductsSectionHeaderBinding.firstTextView get() = textView0
internal val RemovedProductsSectionHeaderBinding.secondTextView get() = textView1
internal val ShippingDetailsSectionBinding.firstTextView get() = textView0
internal val ShippingDetailsSectionBinding.secondTextView get() = textView1
internal val ShippingDetailsSectionBinding.thirdTextView get() = textView2
/**
 * fourthTextView skips textView3 and reads textView4.
 */
internal val ShippingDetailsSectionBinding.fourthTextView get() = textView4

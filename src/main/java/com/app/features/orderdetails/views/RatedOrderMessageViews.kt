/*
 * Names the rated-order message binding's three text views first to third, in view-number order.
 */
package com.app.features.orderdetails.views

import com.app.features.orders.databinding.RatedOrderMessageBinding

internal val RatedOrderMessageBinding.firstTextView get() = textView0
internal val RatedOrderMessageBinding.secondTextView get() = textView1
internal val RatedOrderMessageBinding.thirdTextView get() = textView2

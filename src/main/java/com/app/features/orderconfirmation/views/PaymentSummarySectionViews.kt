/*
 * Gives the payment summary binding's numbered text views the names its renderer uses: label and
 * value pairs for loyalty points, promo code and store credit, and ordinal names for the rest.
 */
package com.app.features.orderconfirmation.views

import com.app.features.orders.databinding.PaymentSummarySectionBinding

internal val PaymentSummarySectionBinding.loyalityPointsTv get() = textView0
internal val PaymentSummarySectionBinding.loyalityPointsTvValue get() = textView1
/**
 * The ordinal names do not follow the view numbers; for example, ninthTextView reads textView10.
 */
internal val PaymentSummarySectionBinding.ninthTextView get() = textView10
internal val PaymentSummarySectionBinding.promoCodeTv get() = textView11
internal val PaymentSummarySectionBinding.promoCodeTvValue get() = textView12
internal val PaymentSummarySectionBinding.sixthTextView get() = textView13
internal val PaymentSummarySectionBinding.storeCreditTv get() = textView14
internal val PaymentSummarySectionBinding.storeCreditTvValue get() = textView15
internal val PaymentSummarySectionBinding.tenthTextView get() = textView16
internal val PaymentSummarySectionBinding.thirdTextView get() = textView17

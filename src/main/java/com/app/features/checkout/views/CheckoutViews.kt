/*
 * Alias getters for the payment method row's container and radio button.
 */
package com.app.features.checkout.views

import com.app.features.checkout.databinding.PaymentMethodLayoutBinding

internal val PaymentMethodLayoutBinding.container get() = paymentMethodItem
internal val PaymentMethodLayoutBinding.radioButton get() = paymentMethodRadioButton

/*
 * Finds the PaymentMethod whose code equals this method's code, throwing
 * UnsupportedOperationException when none matches.
 */
@file:JvmName("PaymentMethodKt")

package com.app.core.models

fun AppAvailablePaymentMethod.toPaymentMethod(): PaymentMethod {
    return PaymentMethod.values().find { it.code == this.code }
        ?: throw UnsupportedOperationException("Payment method $title is not supported.")
}

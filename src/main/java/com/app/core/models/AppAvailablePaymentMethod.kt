/*
 * Wraps a payment method's code, title and fee as a PaymentMethodItem, identified by its code and
 * using toString as its content. Mapping from a response always sets the fee to zero.
 */
package com.app.core.models

import app.store.location.PaymentMethodResponse
import app.store.location.PaymentMethodItem

data class AppAvailablePaymentMethod(
    val code: String,
    val title: String,
    val paymentFees: Float,
) : PaymentMethodItem {
    override fun getUniqueIdentifier() = code
    override fun getContent() = toString()

    // Payment fees are ignored when comparing methods
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppAvailablePaymentMethod
        if (code != other.code) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Hashes only the code and title, as equals does, so methods that differ only in fee get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}

fun PaymentMethodResponse.toModel(): AppAvailablePaymentMethod = AppAvailablePaymentMethod(
    code = code,
    title = title,
    paymentFees = 0f,
)

/*
 * Finds the DeliveryMethod whose code equals methodCode; if no entry matches, it throws
 * UnsupportedOperationException naming methodTitle.
 */
@file:JvmName("DeliveryMethodKt")

package com.app.core.models

fun AppAvailableDeliveryMethod.toDeliveryMethod(): DeliveryMethod {
    return DeliveryMethod.values()
        .firstOrNull { it.code == methodCode }
        ?: throw UnsupportedOperationException("Delivery method $methodTitle is not supported.")
}

/*
 * Gathers checkout selections in one immutable value; every field is nullable and defaults to
 * null, so an instance can start empty and change only through the generated copy.
 */
package com.app.features.checkout.models

import com.app.core.enums.DeliveryTime
import com.app.core.enums.ShippingType
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval

/**
 * Delivery day, interval and time are separate fields, with no check tying them together.
 */
data class AppTempCheckoutData(
    val shippingAddressId: Int? = null,
    val selectedPaymentMethod: AppAvailablePaymentMethod? = null,

    // region DateTime
    val selectedDeliveryDay: AppDeliveryDay? = null,
    val selectedDeliveryInterval: AppDeliveryInterval? = null,
    val selectedDeliveryTime: DeliveryTime? = null,
    // endregion DateTime

    val selectedShippingType: ShippingType? = null,
    val availableAddresses: List<UIDeliveryAddress>? = null
)

/*
 * Bundles checkout delivery state, saved payment cards and voucher options into one value whose
 * properties cannot be reassigned.
 */
package com.app.features.checkout.models

import com.app.core.models.AppSavedPaymentCard
import app.data.providers.CheckoutState2
import app.collections.view.ListMarker

data class CheckoutScreenData(
    val checkoutDeliveryData: CheckoutState2,
    val savedCards: List<AppSavedPaymentCard>,
    val userVouchers: ListMarker<app.pricing.VoucherOption>,
)

/*
 * Copies each PriceSummary total into an AppOrderTotal by named arguments, one field for one.
 */
@file:JvmName("AppOrderTotalKt")

package com.app.core.models

import app.orders2.PriceSummary

fun PriceSummary.toModel() = AppOrderTotal(
    subTotal = subTotal,
    shippingFeesTotal = shippingFeesTotal,
    discountsTotal = discountsTotal,
    offeredPrice = offeredPrice,
    grandTotal = grandTotal,
    totalTax = totalTax
)

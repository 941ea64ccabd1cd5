/*
 * Plain holder for an order's price totals, filled from PriceSummary.
 */
package com.app.core.models

class AppOrderTotal(
    val subTotal: Double,
    val shippingFeesTotal: Double,
    val discountsTotal: Double,
    val offeredPrice: Double,
    val grandTotal: Double,
    val totalTax: Double
)

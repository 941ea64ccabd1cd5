/*
 * Holds the short form of an order: its dates, prices before and after discount, total, item
 * count, optional image list and order type. equals and hashCode compare only orderId, so two
 * summaries of the same order are equal even when their other fields differ.
 */
package com.app.core.models

import app.common.CancelStatus
import com.dalderel.magentocore.CategorySection
import java.util.Date

class AppOrderSummary(
    val orderId: String,
    val orderNumber: String,
    val orderStatus: CancelStatus,
    val expectedDeliveryDate: Date?,
    val expectedDeliveryIntervalFrom: Date?,
    val expectedDeliveryIntervalTo: Date?,
    val orderDate: Date,
    val priceAfterDiscount: Double,
    val priceBeforeDiscount: Double,
    val orderTotal: Double,
    val itemsCount: Int,
    val images: List<String>?,
    val orderType: CategorySection
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppOrderSummary

        return orderId == other.orderId
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }


}

/*
 * Translates between detailed OrderStatus values and coarser CancelStatus groups.
 * getOrderStatusFor expands a group into the statuses it covers, and map collapses one status into
 * its group. Every status listed by getOrderStatusFor maps back to the group that listed it, but
 * some, such as ACTIVE and CALL_VENDOR, appear only in map.
 */
package com.app.core.models

import app.common.CancelStatus
import app.extensions.singleToSet
import app.orders2.OrderStatus

/**
 * The when has no else, so every CancelStatus value needs its own branch or this will not compile;
 * for example ON_THE_WAY yields the two-element set of PICKED and OUT_FOR_DELIVERY.
 */
fun getOrderStatusFor(orderStatus: CancelStatus) = when (orderStatus) {
    CancelStatus.CANCELLED ->
        setOf(
            OrderStatus.CANCELED,
            OrderStatus.CLOSED,
            OrderStatus.REJECTED,
            OrderStatus.FAILED_DELIVERY,
            OrderStatus.PAYMENT_FAILED
        )
    CancelStatus.PAYMENT_FAILED -> OrderStatus.LANNOTIX_MOTO_PAYMENT_FAILED.singleToSet()
    CancelStatus.BEING_PREPARED -> setOf(OrderStatus.PROCESSING, OrderStatus.IN_PICKING, OrderStatus.PAID)
    // ACTIVE and CALL_VENDOR also map to ORDER_PLACED but are absent here, so a lookup by this
    // group will not return them.
    CancelStatus.ORDER_PLACED -> setOf(
        OrderStatus.PENDING,
        OrderStatus.PENDING_PAYMENT,
        OrderStatus.PENDING_APPROVAL,
        OrderStatus.ACCEPT_PAYMENT_AUTHORIZED,
        OrderStatus.ACCEPT_NEW_ORDER,
        OrderStatus.LANNOTIX_MOTO_PAYMENT_ACCEPTED
    )
    CancelStatus.ON_THE_WAY -> setOf(OrderStatus.PICKED, OrderStatus.OUT_FOR_DELIVERY)
    CancelStatus.DELIVERED -> setOf(
        OrderStatus.COMPLETE,
        OrderStatus.RECEIVED,
        OrderStatus.FULLY_DELIVERY,
        OrderStatus.DELIVERED
    )
}

/**
 * Returns exactly one group per status; for example PAID gives BEING_PREPARED, matching the set
 * getOrderStatusFor returns for that group.
 */
fun map(orderStatus: OrderStatus): CancelStatus {
    return when (orderStatus) {
        OrderStatus.PENDING -> CancelStatus.ORDER_PLACED
        OrderStatus.PENDING_PAYMENT -> CancelStatus.ORDER_PLACED
        OrderStatus.PENDING_APPROVAL -> CancelStatus.ORDER_PLACED
        OrderStatus.PROCESSING -> CancelStatus.BEING_PREPARED
        OrderStatus.PAID -> CancelStatus.BEING_PREPARED
        OrderStatus.PICKED -> CancelStatus.ON_THE_WAY
        OrderStatus.COMPLETE -> CancelStatus.DELIVERED
        OrderStatus.CALL_VENDOR -> CancelStatus.ORDER_PLACED
        OrderStatus.CANCELED -> CancelStatus.CANCELLED
        OrderStatus.CLOSED -> CancelStatus.CANCELLED
        // This lands in CANCELLED, not in CancelStatus.PAYMENT_FAILED, which only
        // LANNOTIX_MOTO_PAYMENT_FAILED reaches.
        OrderStatus.PAYMENT_FAILED -> CancelStatus.CANCELLED
        OrderStatus.REJECTED -> CancelStatus.CANCELLED
        OrderStatus.FAILED_DELIVERY -> CancelStatus.CANCELLED
        OrderStatus.ACTIVE -> CancelStatus.ORDER_PLACED
        OrderStatus.ACCEPT_PAYMENT_AUTHORIZED -> CancelStatus.ORDER_PLACED
        OrderStatus.IN_PICKING -> CancelStatus.BEING_PREPARED
        OrderStatus.OUT_FOR_DELIVERY -> CancelStatus.ON_THE_WAY
        OrderStatus.RECEIVED -> CancelStatus.DELIVERED
        OrderStatus.FULLY_DELIVERY -> CancelStatus.DELIVERED
        OrderStatus.LANNOTIX_MOTO_PAYMENT_ACCEPTED -> CancelStatus.ORDER_PLACED
        OrderStatus.LANNOTIX_MOTO_PAYMENT_FAILED -> CancelStatus.PAYMENT_FAILED
        OrderStatus.ACCEPT_NEW_ORDER -> CancelStatus.ORDER_PLACED
        // This throws IllegalStateException, so callers must not pass it or must catch it.
        OrderStatus.UNKNOWN -> throw IllegalStateException("$orderStatus order status is not handled in mapping")
        OrderStatus.DELIVERED -> CancelStatus.DELIVERED
        // Every other status counts as a placed order.
        else -> CancelStatus.ORDER_PLACED
    }
}

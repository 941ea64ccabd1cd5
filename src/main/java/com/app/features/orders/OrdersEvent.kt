/*
 * Lists the inputs to the orders state machine: start, refresh and load-more requests, plus the
 * success result of a page load (orders and page info) or its failure.
 */
package com.app.features.orders

import com.app.core.models.AppOrderSummary
import com.app.core.models.PageInfo
import app.error.ErrorInfo
import events.BaseEvent

sealed class OrdersEvent() : BaseEvent() {
    class OnLoadingSuccess(
        val orders: List<AppOrderSummary>,
        val lastPageInfo: PageInfo,
    ) : OrdersEvent()

    object OnLoadMore : OrdersEvent()

    class OnLoadingFailed(
        val error: ErrorInfo,
    ) : OrdersEvent()

    object OnRefresh : OrdersEvent()
    object OnStart : OrdersEvent()
}

/*
 * Lists the orders screen states. Both loaded states carry the orders and the last page info, and
 * LoadingMoreData keeps them so the list stays on screen while the next page loads.
 */
package com.app.features.orders

import app.result2.BaseState
import com.app.core.models.AppOrderSummary
import com.app.core.models.PageInfo
import app.error.ErrorInfo

sealed class OrdersState() : BaseState() {
    object UnInitialized : OrdersState()
    object LoadingData : OrdersState()
    class LoadingDataSuccess(
        val orders: List<AppOrderSummary>,
        val lastPageInfo: PageInfo,
    ) : OrdersState()

    class LoadingMoreData(
        val orders: List<AppOrderSummary>,
        val lastPageInfo: PageInfo,
    ) : OrdersState()

    class LoadingDataFailed(
        val error: ErrorInfo,
    ) : OrdersState()
}

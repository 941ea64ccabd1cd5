/*
 * Turns the current OrdersState into Epoxy models for the orders list. Assigning state triggers a
 * rebuild, and buildModels then picks loading, content, load-more, error or empty models from that
 * state. Content is a count header followed by one row per order. Only the last row reports
 * visibility to visibilityTrackerListener, which is how the fragment learns it should request the
 * next page. Refresh, browse and item clicks go to the lambdas passed in.
 */
package com.app.features.orders

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppOrderSummary
import com.app.core.models.PageInfo
import com.app.features.orders.views.EmptyOrders_
import com.app.features.orders.views.LoadingMoreOrdersProgressEpoxyModel_
import com.app.features.orders.views.OrderItem_
import com.app.features.orders.views.OrdersCountEpoxyItem_

class OrdersEpoxyController(
    onRefreshClicked: () -> Unit,
    private val onBrowseProductsClicked: () -> Unit,
    private val onItemClicked: (order: AppOrderSummary) -> Unit,
    private val visibilityTrackerListener: OnModelVisibilityStateChangedListener<EpoxyModel<View>, View>,
) : BaseEpoxyController(onRefreshClicked = onRefreshClicked) {

    companion object {
        /**
         * Fixed ids keep the header, and prefixed ids keep each order row, as the same Epoxy model
         * across rebuilds.
         */
        const val KEY_ORDERS_COUNT_HEADER = "KEY_ORDERS_COUNT"
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
    }

    /**
     * An empty list shows the empty-orders model instead of a header. ordersTotalCount is the
     * overall total, not orders.size: with 5 orders loaded out of 12, the header shows 12.
     */
    private fun addContent(
        orders: List<AppOrderSummary>,
        ordersTotalCount: Int,
    ) {
        if (orders.isNotEmpty()) {

            val ordersCountEpoxyItem = OrdersCountEpoxyItem_().apply {
                id(KEY_ORDERS_COUNT_HEADER)
                ordersCount(ordersTotalCount)
            }
            add(ordersCountEpoxyItem)

            orders.forEachIndexed { index, summary ->
                add(
                    OrderItem_()
                        .apply {
                            // The id is built from the order id, so it must be unique for each
                            // order in the list.
                            id("$KEY_ORDER_ID${summary.orderId}")
                            order(summary)
                            onItemClicked(this@OrdersEpoxyController.onItemClicked)
                            // Only the last row gets the visibility callback, so only reaching the
                            // end of the loaded list can lead to loading more; with a single
                            // order, that is index 0.
                            if (index == orders.size - 1) {
                                onVisibilityStateChanged { model, viewBindingHolder, visibilityState ->
                                    this@OrdersEpoxyController.visibilityTrackerListener.onVisibilityStateChanged(model as EpoxyModel<View>,
                                        viewBindingHolder.viewBinding.root,
                                        visibilityState)
                                }
                            }
                        }
                )
            }
        } else {
            buildEmptyEpoxyModel()
        }
    }


    /**
     * True once the current page reaches or passes the total, for example page 3 of 3.
     */
    fun areAllPagesLoaded(pageInfo: PageInfo): Boolean {
        return pageInfo.currentPage >= pageInfo.totalPages
    }

    override fun buildEmptyEpoxyModel() {
        EmptyOrders_()
            .apply {
                id("EMPTY_ID")
                onBrowseProductClicked(this@OrdersEpoxyController.onBrowseProductsClicked)
            }.also {
                add(it)
            }
    }

    /**
     * Every assignment rebuilds the models, even when the same state is assigned again.
     */
    var state: OrdersState = OrdersState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        when (val myOrdersState = state) {
            OrdersState.UnInitialized -> {
                //do nothing
            }
            OrdersState.LoadingData -> {
                buildEmptyLoadingEpoxyModel()
            }
            is OrdersState.LoadingDataSuccess -> {
                addContent(myOrdersState.orders, myOrdersState.lastPageInfo.totalProductsCount)
            }
            is OrdersState.LoadingMoreData -> {
                addContent(myOrdersState.orders, myOrdersState.lastPageInfo.totalProductsCount)
                LoadingMoreOrdersProgressEpoxyModel_().apply {
                        id("LOADING_MORE")
                        // The load-more spinner always spans the full row, whatever the grid's
                        // span count.
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }.also {
                        add(it)
                    }
            }
            is OrdersState.LoadingDataFailed -> {
                showError(myOrdersState.error, onRefreshClicked)
            }
        }
    }
}

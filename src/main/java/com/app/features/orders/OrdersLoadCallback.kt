/*
 * Handles a successful page load from OrdersViewModel.loadMoreOrders, whose value arrives as a
 * Pair of orders and page info. It stores the page info on the view model before raising
 * OnLoadingSuccess, so lastPageInfo is already current when the state changes.
 */
package com.app.features.orders

import com.app.core.models.AppOrderSummary
import com.app.core.models.PageInfo
import io.reactivex.rxjava3.functions.Consumer

class OrdersLoadCallback(
    val viewModel: OrdersViewModel,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val data = value as Pair<List<AppOrderSummary>, PageInfo>
        viewModel.apply {
            lastPageInfo = data.second
            handleEvent(
                OrdersEvent.OnLoadingSuccess(
                    orders = data.first,
                    lastPageInfo = data.second)
            )
        }
    }
}

/*
 * Dispatches values sent to the orders fragment by kind: 0 treats the value as an OrdersState,
 * stops the pull-to-refresh spinner and hands the state to the controller, 1 shows errors from
 * side effects, and any other kind treats the value as an order summary and opens its details.
 * Each branch casts its input without a check, so a value of the wrong type throws
 * ClassCastException.
 */
package app.features.reducer2

import com.app.core.models.AppOrderSummary
import com.app.features.orders.OrderSideEffect
import com.app.features.orders.OrdersFragment
import com.app.features.orders.controllerLazy
import com.app.features.orders.navigatorLazy
import com.app.features.orders.setState
import com.app.features.orders.OrdersState
import com.app.features.orders.R
import com.app.features.orders.databinding.FragmentMyOrdersBinding
import fragments.findNavController
import app.navigation.navigateSafely

class OrdersFragmentHandler(
    val fragment: OrdersFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val ordersState = o as OrdersState
                // Every state, LoadingData included, turns the refresh indicator off, and
                // binding!! throws if the view binding is null.
                when (ordersState) {

                    OrdersState.LoadingData -> {
                        (fragment.binding!! as FragmentMyOrdersBinding).refreshLayout.isRefreshing = false
                    }

                    is OrdersState.LoadingDataFailed -> {
                        fragment.handleSessionError(ordersState.error)
                        (fragment.binding!! as FragmentMyOrdersBinding).refreshLayout.isRefreshing = false
                    }

                    is OrdersState.LoadingDataSuccess -> {
                        (fragment.binding!! as FragmentMyOrdersBinding).refreshLayout.isRefreshing = false
                        // The title takes the total product count from the last page info as a
                        // string, so a count of 12 is passed as "12".
                        fragment.toolbarBehaviour?.showTitle(
                            fragment.getString(
                                R.string.title_n_orders,
                                ordersState.lastPageInfo.totalProductsCount.toString(),
                            ),
                        )
                    }

                    is OrdersState.LoadingMoreData -> {
                        (fragment.binding!! as FragmentMyOrdersBinding).refreshLayout.isRefreshing = false
                    }

                    OrdersState.UnInitialized -> {
                        (fragment.binding!! as FragmentMyOrdersBinding).refreshLayout.isRefreshing = false
                    }
                }
                // Runs after the indicator and title updates, for every state.
                fragment.controllerLazy.value.setState(ordersState)
            }

            1 -> {
                val event = o as OrderSideEffect
                when (event) {
                    is OrderSideEffect.ShowError -> {
                        fragment.showError(event.error)
                    }
                }
            }

            else -> {
                val order = o as AppOrderSummary
                // Resolves the injected navigator before navigating.
                fragment.navigatorLazy.value
                // Without a parent fragment nothing happens; otherwise navigation goes through the
                // parent's main nav host and carries the order number.
                val parentFragment = fragment.parentFragment ?: return
                parentFragment.findNavController(R.id.mainNavHost)
                    ?.navigateSafely(OrdersToOrderDetailsAction(order.orderNumber))
            }
        }
    }
}

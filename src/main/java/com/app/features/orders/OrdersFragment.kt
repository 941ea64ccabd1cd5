/*
 * Hosts the orders list: it binds an Epoxy controller to the RecyclerView, tracks row visibility,
 * and requests the next page when the last row's visibility changes. Each resume attaches the
 * tracker, sends OnStart, loads page 1 and registers the LiveData observers; each pause detaches
 * the tracker and removes those observers. Pull-to-refresh and the error view's refresh both go
 * through onRefresh, which skips the request while the first page is loading.
 */
package com.app.features.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.features.orders.databinding.FragmentMyOrdersBinding
import app.features.reducer2.OrdersFragmentFactory
import app.features.reducer2.OrdersFragmentHandler
import navigation.AppNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.cancelreasons.FunctionObserver
import app.actions.BaseBindingFragment

class OrdersFragment : BaseBindingFragment<FragmentMyOrdersBinding>(),
    OnModelVisibilityStateChangedListener<EpoxyModel<View>, View> {

    val injectedDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppNavigator>() }

    /**
     * Read lazily because arguments exist only once the fragment is set up; requireArguments
     * throws if no arguments were given. The value becomes the view model's parameter.
     */
    val screenArguments by lazy { requireArguments().getSerializable("mode") }

    val tracker = EpoxyVisibilityTracker().apply {
        // A row counts as a partial impression once 75 percent of it is visible.
        partialImpressionThresholdPercentage = 75
    }

    val viewModel by viewModel<OrdersViewModel> { parametersOf(screenArguments) }

    /**
     * Built on first use in initView, after construction, so onBrowseProductsClicked and
     * onItemClicked, declared below, are already initialized by then.
     */
    val controller by lazy {
        OrdersEpoxyController(
            onRefreshClicked = ::onRefresh,
            onBrowseProductsClicked = onBrowseProductsClicked,
            onItemClicked = onItemClicked,
            visibilityTrackerListener = this
        )
    }

    val onBrowseProductsClicked = { OrdersFragmentFactory(this, 3)(); Unit }

    val onItemClicked = OrdersFragmentHandler(this, 2)

    override val screenViewModel: OrdersViewModel get() =
        viewModel

    /**
     * Loads the next page only from LoadingDataSuccess with pages left; every other state is
     * ignored, so an in-flight load or a shown error is never doubled. Example: page 2 of 4 sends
     * OnLoadMore and then loads page 3.
     */
    override fun onVisibilityStateChanged(
        model: EpoxyModel<View>,
        view: View?,
        visibilityState: Int,
    ) {
        view as View?

        val myOrdersViewModel = getScreenViewModel()

        // 5: the last item became visible, so the next page may be requested
        if (visibilityState == 5) {
            val lastPageInfo = myOrdersViewModel.lastPageInfo
            val hasMorePages = lastPageInfo.currentPage < lastPageInfo.totalPages
            if (hasMorePages) {
                when (val currentState = myOrdersViewModel.stateMachine.state) {
                    OrdersState.LoadingData,
                    is OrdersState.LoadingDataFailed,
                    -> Unit
                    is OrdersState.LoadingDataSuccess ->
                        myOrdersViewModel.apply {
                            // The event goes first so the state becomes LoadingMoreData before the
                            // request, which sends later visibility callbacks to the ignored
                            // branch.
                            handleEvent(OrdersEvent.OnLoadMore)
                            loadMoreOrders(currentState.lastPageInfo.currentPage + 1)
                        }
                    is OrdersState.LoadingMoreData,
                    OrdersState.UnInitialized,
                    -> Unit
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentMyOrdersBinding {
        // Inflated with no parent, so no container's layout params are applied to the root.
        return FragmentMyOrdersBinding.bind(layoutInflater.inflate(
            R.layout.fragment_my_orders, null, false))
    }

    override fun onPause() {
        super.onPause()
        tracker.detach(binding.ordersList)
        // Observers are removed here because onResume adds a new pair on every resume; without
        // this, each resume would stack another pair.
        getScreenViewModel().eventLiveData.removeObservers(viewLifecycleOwner)
        getScreenViewModel().sideEffectLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        tracker.attach(binding.ordersList)

        getScreenViewModel().apply {
            // OnStart has declared transitions only from UnInitialized and LoadingDataFailed, but
            // page 1 is requested on every resume whatever the state.
            handleEvent(OrdersEvent.OnStart)
            loadMoreOrders(1)
        }

        getScreenViewModel().eventLiveData
            .observe(viewLifecycleOwner, FunctionObserver(OrdersFragmentHandler(this, 0), 16))
        getScreenViewModel().sideEffectLiveData
            .observe(viewLifecycleOwner, FunctionObserver(OrdersFragmentHandler(this, 1), 16))
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        binding.ordersList.setController(controller)

        binding.refreshLayout.setOnRefreshListener {
                // The swipe spinner is hidden at once; the LoadingData state shows its own loading
                // model in the list.
                binding.refreshLayout.isRefreshing = false
                onRefresh()
            }
    }

    fun onRefresh() {
        // A refresh during the first-page load is ignored so two page-1 requests are not in flight
        // together.
        if (getScreenViewModel().stateMachine.state == OrdersState.LoadingData) {
            return
        }
        getScreenViewModel().apply {
            handleEvent(OrdersEvent.OnRefresh)
            loadMoreOrders(1)
        }
    }
}
/**
 * Used throughout this file to reach the view model through the screenViewModel override.
 */
fun OrdersFragment.getScreenViewModel() = screenViewModel

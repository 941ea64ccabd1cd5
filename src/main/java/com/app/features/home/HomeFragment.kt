package com.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseBindingFragment
import androidx.fragment.app.setFragmentResultListener
import app.di.HomeNavigator
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import app.util.AppUtils
import app.viewmodel.PromoCodeViewModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.app_home.R
import com.app.app_home.databinding.FragmentHomeBinding
import com.app.features.main.MainActivity as HomeActivity
import app.ui.membership.showErrorSnackbar
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.analytics.ProductViewTracker
import app.error.ErrorInfo
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import app.navigation.HomeActionHandler
import app.navigation.HomeLazyAction
import app.navigation.HomeResultHandler
import app.navigation.CollectOnStartedLambda
import app.navigation.NavigationUtils
import com.app.core.models.AppFlashSaleItem
import com.app.ui.models.AppBanner
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppBrand
import fragments.FragmentViewFinder

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), ProductCallback,
    StockCallbacks, OnModelVisibilityStateChangedListener<EpoxyModel<View>, View> {

    /**
     * HomeNavigator is touched once, on first use.
     */
    val tracker: HomeNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeNavigator
    }

    val viewModel: HomeViewModel by viewModel { HomeLazyAction(this, 1)() as ParametersHolder }

    val promoCodeViewModel = activityViewModel<PromoCodeViewModel>()

    override val screenViewModel: HomeViewModel get() = viewModel

    /**
     * The controller must stay lazy. Its callbacks are properties declared further down, and an
     * eager initializer would capture them while they are still null. It also calls
     * requireContext(), so the first access must come after attach.
     */
    val epoxyController: Lazy<HomeEpoxyController> = lazy { HomeLazyAction(this, 0)() as HomeEpoxyController }
    private val controller get() = epoxyController.value

    val productViewTracker = lazy { ProductViewTracker(analyticsTracker) }
    val categoryClickListener: (AppCategory) -> Unit = HomeActionHandler(this, 1)
    val flashSaleClickListener: (AppFlashSaleItem) -> Unit = HomeActionHandler(this, 2)
    val homeItemClickListener: (AppHomeItem) -> Unit = HomeActionHandler(this, 3)
    val bannerClickListener: (AppBanner) -> Unit = HomeActionHandler(this, 4)
    val brandClickListener: (AppBrand) -> Unit = HomeActionHandler(this, 5)
    val productCallbacks: () -> Unit get() = onRetryCallback

    /** Session errors send the user to the splash screen; the list itself shows the error row. */
    fun handleLoadingError(error: ErrorInfo) = handleSessionError(error)

    /** The loading dialog while a banner or flash-sale link is resolved (HomeActionHandler kind 13). */
    fun showLoading() = showDialog()

    fun hideLoading() = dismissDialog()

    /** A promo code the server refused (HomeActionHandler kind 11). */
    fun showPromoCodeError(error: ErrorInfo) = showError(error)

    override fun createBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    private val onRetryCallback: () -> Unit = {
        getScreenViewModel().loadData()
    }

    override fun onProductClicked(product: AppProduct) {
        NavigationUtils.navigate(FragmentViewFinder.findNavController(this), ActionHomeFragmentToProductDetailsFragment(product.urlKey, false))
    }

    override fun onProductRemoved(product: AppProduct) {
        getScreenViewModel().removeFromCart(product)
    }

    override fun onStockQuantityChanged(availableQuantity: Float) {
        // Truncation picks the plural form, while the text shows the raw float. For example, 2.5
        // selects the form for 2 and prints "2.5".
        val quantity = availableQuantity.toInt()
        val message = resources.getQuantityString(R.plurals.msg_product_quantity, quantity, availableQuantity.toString())
        showErrorSnackbar(message)
    }

    override fun onQuantityChanged(product: AppProduct, quantity: Float) {
        getScreenViewModel().addToCart(product, quantity)
    }

    override fun onStockOut() {
        showErrorSnackbar(getString(R.string.msg_product_stock_out))
    }

    /**
     * The controller reports the visibility of the last home item. Paging is triggered only when it
     * becomes partly visible (state 5, PARTIAL_IMPRESSION_VISIBLE), and only in a success state.
     */
    override fun onVisibilityStateChanged(model: EpoxyModel<View>, boundObject: View, position: Int) {
        val view = boundObject as View

        when (val state = getScreenViewModel().stateFlow.value) {
            HomeBaseState.LoadingData -> {} // no op
            is HomeBaseState.LoadingDataFailed -> {} // no op
            is HomeBaseState.LoadingDataSuccess -> {
                // visibility state 5 starts loading the next page
                if (position == 5) {
                    // For example, currentPage 1 of totalPages 3 requests page 2. On the last page
                    // nothing is requested.
                    if (state.content.pageInfo.run { currentPage < totalPages }) {
                        val lastState = getScreenViewModel().stateFlow.value
                        if (lastState is HomeBaseState.LoadingDataSuccess) {
                            // The OnLoadMore event is sent before the next page is requested.
                            getScreenViewModel().handleEvent(HomeBaseEvent.OnLoadMore)
                            getScreenViewModel().loadPage(lastState.content.pageInfo.currentPage + 1)
                        }
                    }
                }
            }
            is HomeBaseState.LoadingMoreData -> {} // no op
            HomeBaseState.RestartApp -> {} // no op
            HomeBaseState.UnInitialized -> {} // no op
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        AppUtils.logEvent(analyticsTracker, "view_home")
        binding.epoxyRecycler.run {
            // Each view creation gets its own pool, so recycled views are not shared with other
            // recyclers.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setController(controller)
        }

        // A promo code left pending on the activity-scoped view model is applied when home opens.
        if (!promoCodeViewModel.value.pendingPromoCode.isNullOrEmpty()) {
            promoCodeViewModel.value.applyPromoCode(promoCodeViewModel.value.pendingPromoCode!!)
        }

        // A tapped notification's offer (Main's "offer" extra) opens once, as a banner link would.
        requireActivity().intent.getParcelableExtra<com.app.ui.models.AppPushNotification>("offer")?.let {
            requireActivity().intent.removeExtra("offer")
            getScreenViewModel().openLink(it.type, it.url, null)
        }

        // whenStarted suspends collection below STARTED, so the controller only receives states
        // while the screen is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                getScreenViewModel().stateFlow.collect {
                    HomeActionHandler(this@HomeFragment, 9)(it)
                }
            }
        }

        // A picked address and a dismissed picker both go through HomeResultHandler mode 0. A
        // missing "address" entry yields null.
        setFragmentResultListener("address-changed") { requestKey, result ->
            if (requestKey == "address-changed")
                HomeResultHandler(this, 0)(requestKey, result)
        }
        setFragmentResultListener("address-picker-dismissed") { requestKey, result ->
            if (requestKey == "address-picker-dismissed")
                HomeResultHandler(this, 0)(requestKey, result)
        }

        // A finished address edit reloads the delivered orders.
        setFragmentResultListener("edit-from-home-done") { requestKey, bundle ->
            HomeResultHandler(this, 1)(requestKey, bundle)
        }

        getScreenViewModel().tierUpgraded.observe(viewLifecycleOwner) { HomeActionHandler(this, 6)(it) }
        // A pending substitution opens its notice (HomeActionHandler kind 0).
        getScreenViewModel().carouselLiveData.observe(viewLifecycleOwner) { HomeActionHandler(this, 0)(it) }
        // What a banner or flash-sale link opens (HomeActionHandler kind 13).
        getScreenViewModel().loadingState().observe(viewLifecycleOwner) { HomeActionHandler(this, 13)(it) }
        // A banner code's outcome: applied, refused, or a guest sent to log in (kind 11).
        promoCodeViewModel.value.promoState.value.observe(viewLifecycleOwner, Observer<Any?> { if (it != null) HomeActionHandler(this, 11)(it) })
        lifecycleScope.launch { CollectOnStartedLambda(this@HomeFragment)(this) }
    }

    override fun onReady() {
        getScreenViewModel().onResume()
    }

    /**
     * Every resume re-runs onResume, loadMore and refresh on the view model, in that order.
     * onReady also calls onResume.
     */
    override fun onResume() {
        super.onResume()
        getScreenViewModel().onResume()
        getScreenViewModel().loadMore()
        getScreenViewModel().refresh()
    }
}
fun HomeFragment.getScreenViewModel() = screenViewModel

private val FragmentHomeBinding.epoxyRecycler get() = recyclerView

package com.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseBindingFragment
import androidx.fragment.app.setFragmentResultListener
import app.core.recycler.RecyclerHelper
import app.core.scroll.RecyclerScrollListener
import app.di.HomeNavigator
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import app.util.AppUtils
import app.viewmodel.PromoCodeViewModel
import com.airbnb.epoxy.EpoxyModel as D_2
import com.airbnb.epoxy.OnModelBoundListener as i0_2
import com.app.app_home.R
import com.app.app_home.databinding.FragmentHomeBinding
import com.app.features.main.MainActivity as HomeActivity
import app.ui.membership.showErrorSnackbar
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), ProductCallback,
    StockCallbacks, i0_2<D_2<Any>, Any> {

    /**
     * HomeNavigator is created once, on first use, with this fragment.
     */
    val tracker: HomeNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeNavigator(this)
    }

    private val homeViewModel: HomeViewModel by viewModel()

    private val promoCodeViewModel: PromoCodeViewModel by activityViewModel()

    override val screenViewModel: HomeViewModel get() = homeViewModel

    /**
     * The controller must stay lazy. Its callbacks are properties declared further down, and an
     * eager initializer would capture them while they are still null. It also calls
     * requireContext(), so the first access must come after attach.
     */
    private val controller: HomeEpoxyController by lazy {
        HomeEpoxyController(
            requireContext(),
            onClickCategory = onClickCategory,
            onAddressChanged = ::onAddressChangedCallback,
            subScreenTracker = {
                tracker.openSectionScreen(it)
            },
            collectionClickTracker = onCollectionClicked,
            onClickProduct = ::onProductClicked,
            onRetry = onRetryCallback,
            onClose = onCloseCallback,
            closeApp = {
                if (!AppUtils.appExited) {
                    (activity as HomeActivity).closeApp()
                }
            },
            onAddToCart = ::onQuantityChanged,
            onSwipe = onSwipeCallback,
            onFavouriteCallback = onFavouriteCallback,
            getFlashSaleTimer = { endsAt ->
                getScreenViewModel().getFlashSaleTimer(endsAt)
            },
            getInvested = { investId ->
                getScreenViewModel().getInvestedCount(investId)
            },
            postInvestment = { id, amount ->
                getScreenViewModel().postInvest(id, amount)
            }

        )
    }
    private val recyclerHelper: RecyclerHelper by lazy {
        RecyclerHelper()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    fun onAddressChangedCallback() {
        tracker.openAddressPicker()
    }

    private val onRetryCallback: () -> Unit = {
        getScreenViewModel().loadData()
    }

    private val onSwipeCallback: (holder: RecyclerView.ViewHolder) -> Unit = {
        getScreenViewModel().mSwipeViewAction(it)
    }
    private val onCloseCallback: (collectionSlug: String) -> Unit = { collectionSlug ->
        val action = if (AppConfig.isAppSections()) HomeFragmentDirections.homeToSections() else HomeFragmentDirections.homeToCollectionDeepLink(collectionSlug)
        findNavController().navigate(action)
    }
    override fun onProductClicked(product: AppProduct) {
        tracker.gotoProduct(product.urlKey)
    }

    val onFavouriteCallback: (product: AppProduct) -> Unit = { product ->
        getScreenViewModel().toggleFavourite(product) {
            // The view model decides when to invoke this lambda. It only shows the login prompt.
            showConfirmDialog(getString(
                R.string.login_to_continue_text))
        }
    }

    private val onClickCategory: (slug: String) -> Unit = { slug ->
        tracker.openBrowseScreen(slug)
    }

    private val onCollectionClicked: (collectionSlug: String) -> Unit = {
        tracker.openBrowserCollectionScreen(it)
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
     * This runs with the position of each bound model. Paging is triggered only from position 5,
     * and only in a success state.
     */
    override fun onModelBound(model: D_2<Any>, boundObject: Any, position: Int) {
        val view = boundObject as View

        when (val state = getScreenViewModel().stateFlow.value) {
            HomeBaseState.LoadingData -> {} // no op
            is HomeBaseState.LoadingDataFailed -> {} // no op
            is HomeBaseState.LoadingDataSuccess -> {
                // position 5 starts loading the next page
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
        logEvent("view_home")
        binding.epoxyRecycler.run {
            // Each view creation gets its own pool, so recycled views are not shared with other
            // recyclers.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setController(controller)
        }

        // A promo code left pending on the activity-scoped view model is applied when home opens.
        if (!promoCodeViewModel.pendingPromoCode.isNullOrEmpty()) {
            promoCodeViewModel.applyPromoCode(promoCodeViewModel.pendingPromoCode!!)
        }

        getScreenViewModel().carouselLiveData.observe(viewLifecycleOwner) { carousel ->
            controller.data = carousel
        }

        getScreenViewModel().messageLiveData.observe(viewLifecycleOwner) {
            showSnackbarMsg(it)
        }

        // Cart
        getScreenViewModel().cartCountLiveData.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.setBadgeCount(it)
        }
        getScreenViewModel().navigationLiveData.observe(viewLifecycleOwner) {
            tracker.gotoScreen(it)
        }
        // whenStarted suspends collection below STARTED, so viewState only receives states while
        // the screen is started.
        lifecycleScope.launch {
            whenStarted {
                getScreenViewModel().stateFlow.collect {
                    viewState.onNext(it)
                }
            }
        }

        promoCodeViewModel.promoState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The list is hidden while a promo code applies. Both Error and Success show it
                // again.
                PromoState.Loading -> {
                    binding.epoxyRecycler.setVisibility(false)
                }

                is PromoState.Error -> {
                    binding.epoxyRecycler.setVisibility(true)
                }

                is PromoState.Success -> {

                    binding.epoxyRecycler.setVisibility(true)
                }
            }
        }


        // cartLiveData holds a LiveData, which is why its value is the thing observed.
        getScreenViewModel().cartLiveData.value.observe(viewLifecycleOwner) {
            it?.taskStatus?.let { cartTask ->
                when (cartTask.taskHandle) {
                    LoadingData -> {
                        showLoading()
                    }

                    is StatusSuccess<*> -> {
                        hideLoading()
                    }

                    is StatusFailure -> {
                        hideLoading()
                        showMessage(cartTask.taskHandle.message)
                    }

                    else -> showSnackbarMsg(cartTask.taskHandle.toString())
                }
            }

        }

            // Only the "InstallApp" event acts. Any other string is ignored.
            getScreenViewModel().eventsLiveData.observe(viewLifecycleOwner,{
                when(it){
                    "InstallApp"->{
                        gotoInstallApp()
                    }
                    else->{

                    }
                }

            })

        // A picked address and a dismissed picker both go through onAddressChanged. A missing
        // ADDRESS entry yields null.
        setFragmentResultListener("address-changed") { requestKey, result ->
            if (requestKey == "address-changed")
                getScreenViewModel().onAddressChanged(result.getParcelable(ADDRESS))
        }
        setFragmentResultListener("address-picker-dismissed") { requestKey, result ->
            if (requestKey == "address-picker-dismissed")
                getScreenViewModel().onAddressChanged(result.getParcelable(ADDRESS))
        }

        // The delivery info is saved with an empty completion callback.
        setFragmentResultListener("edit-from-home-done") { requestKey, bundle ->

            getScreenViewModel().saveDeliveryInfo(bundle.getParcelable(DELIVERY_INFO)) {
            }
        }

        // This switches on stateFlow.value rather than the emitted item, so it acts on the latest
        // state.
        lifecycleScope.launch {
            whenStarted {
                getScreenViewModel().stateFlow.collect {
                    when (getScreenViewModel().stateFlow.value) {
                        HomeBaseState.LoadingData -> {
                            // On the first load, the controller is seeded with updateCount. Later
                            // loads only rebuild the existing models.
                            if (controller.isModelsBuilt)
                                controller.trackRebuild()
                            else
                                controller.setData(arrayListOf(getScreenViewModel().updateCount))
                        }
                        is HomeBaseState.LoadingDataFailed -> {
                            // The retry lambda given to the error view rebuilds the models.
                            controller.showLoadingError {
                                controller.trackRebuild()
                            }
                        }
                        is HomeBaseState.LoadingDataSuccess -> {
                            controller.trackRebuild()
                        }
                        else->{}
                    }
                }
            }
        }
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

        recyclerHelper.run {
            binding.epoxyRecycler.let { rv ->
                rv.addOnScrollListener(RecyclerScrollListener(this, 2))
                tracker.attach(rv)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (binding.epoxyRecycler).let {
            // The helper's tracker stays detached from the list while the fragment is paused.
            recyclerHelper.tracker.detach(it)
        }
    }
}
fun HomeFragment.getScreenViewModel() = screenViewModel

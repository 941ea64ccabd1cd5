package com.app.features.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import app.actions.BaseBindingFragment
import com.app.features.orders.R
import com.app.features.orders.databinding.FragmentOrderDetailsBinding
import decoration.SpaceItemDecoration
import app.di.OrderDetailsUi
import kotlin.LazyThreadSafetyMode

/**
 * Order details screen. The view model, controller and arguments are built lazily, on first use,
 * and reloading is skipped while data is loading or already loaded.
 */
class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailsBinding>() {
    private val lazyCoordinatorHolder: Lazy<OrderDetailsUi> =
        lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { appKodeinFor<OrderDetailsUi>() },
        )

    val coordinator by lazyCoordinatorHolder

    private val lazyArgsHolder: Lazy<OrderDetailsArgs> =
        lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { requireArguments().getParcelable(OrderDetailsArgs.KEY) ?: error(Consts.ERROR_INVALID_SETUP) },
        )
    private val args by lazyArgsHolder

    private val lazyBindingHelper = lazy { FragmentBindingHelper(::createBinding) }

    /**
     * Built on first access. By then the arguments must be set and the coordinator resolvable, or
     * construction throws.
     */
    override val screenViewModel by viewModelFor {
        OrderDetailsViewModel(
            getScreenComponent().configuration,
            args.instructionRequirements,
            args.orderNumber,
            coordinator.deliveryAddressNavigator,
            coordinator.statusObserver,
            coordinator.orderRouteGate,
            coordinator.transitionsRouter,
            coordinator.uplinkOrders,
        )
    }

    private val controllerLazy =
        lazy {
            OrderDetailsController(
                resourceResolver = getResourceResolver(),
                errorHandler = getErrorHandler(),
                callback =
                    object : UiCallback {
                        override fun handleUrl(url: String) = launchUrl(url)

                        override fun callDeliveryAddress() = screenViewModel.handleEvent(OrderDetailsEvent.CallDeliveryAddress)

                        override fun openDeliveryAddress() = screenViewModel.handleEvent(OrderDetailsEvent.OpenDeliveryAddress)
                    },
            )
        }

    /**
     * Retry does the same as onReady: it sends OnStart, then starts loading.
     */
    private val onRetryClick: (View) -> Unit = {
        screenViewModel.handleEvent(OrderDetailsEvent.OnStart)
        screenViewModel.loadDetails()
    }

    private val onCancelClick: (View) -> Unit = { screenViewModel.handleEvent(OrderDetailsEvent.CancelOrder) }

    private val onEditCartClick: (View) -> Unit = { screenViewModel.handleEvent(OrderDetailsEvent.EditOrder) }

    private val stateObserverFactory: () -> Unit = { onReady() }

    private val onBackClick: (View) -> Unit = { screenViewModel.handleEvent(OrderDetailsEvent.OnBackClick) }

    private val eventObserverFactory: () -> Unit = { requireActivity().finish() }

    private val onReorderClick: (View) -> Unit = { screenViewModel.handleEvent(OrderDetailsEvent.ReOrder) }

    /**
     * Every resume runs onReady. It reloads only after a failure or before the first load.
     */
    override fun onResume() {
        super.onResume()
        onReady()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val context = requireContext()
        val itemDecoration =
            SpaceItemDecoration(context, 2).apply {
                drawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_item_divider,
                    )!!
            }
        binding.itemsList.addItemDecoration(itemDecoration)
        binding.itemsList.setController(controller)
        // States not handled here, such as UnInitialized, leave the list unchanged.
        screenViewModel.eventLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderDetailsState.LoadingData -> {
                    controller.setLoading()
                }
                is OrderDetailsState.LoadingDataFailed -> {
                    controller.setError(state.error, onRetryClick)
                }
                is OrderDetailsState.LoadingDataSuccess -> {
                    controller.setOrderDetails(
                        data = state.orderDetails,
                        onCancelClick = onCancelClick,
                        onEditOrderClick = onEditCartClick,
                        onReorderClick = onReorderClick,
                    )
                }
                else -> Unit
            }
        }
        // Only NavigateToCategories closes the screen. Other side effects on this stream are
        // ignored.
        screenViewModel.sideEffectLiveData.observe(viewLifecycleOwner) { sideEffect ->
            if (sideEffect == OrderDetailsSideEffect.NavigateToCategories) {
                requireActivity().finish()
            }
        }

        screenViewModel.eventStore.observe(viewLifecycleOwner) { event ->
            if (event is OrderDetailsSideEffect.ShowError) {
                showError(event.error)
            }
        }

        // The cause may be absent from the bundle. A null cause is passed on as is.
        setFragmentResultListener("submit-result") { _, bundle ->
            val cause = bundle.getParcelable<OrderAction>("cause")
            screenViewModel.handleEvent(OrderDetailsEvent.ShowOrderActionResult(cause))
        }

        setFragmentResultListener("order-cancelled") { _, _ ->
            requireActivity().finish()
        }

        // If RESULT is missing, the result is ignored. An action value that matches no branch does
        // nothing.
        setFragmentResultListener("can-proceed") { _, bundle ->
            val action = bundle.getString(FragmentKeys.RESULT) ?: return@setFragmentResultListener

            // The action runs only when the order is loaded and the route check succeeds.
            // Otherwise it is dropped.
            screenViewModel.withLoadedOrder {
                when (action) {
                    FragmentKeys.RESULT_CALL -> screenViewModel.handleEvent(OrderDetailsEvent.CallDeliveryAssociate)
                    FragmentKeys.RESULT_OPEN_ORDER -> screenViewModel.handleEvent(OrderDetailsEvent.OpenDeliveryAddress)
                    FragmentKeys.RESULT_EDIT_ORDER -> screenViewModel.handleEvent(OrderDetailsEvent.EditOrder)
                }
            }
        }
    }

    /**
     * LoadingData and LoadingDataSuccess skip the reload, which avoids a duplicate request on
     * resume. Any other state starts a fresh load.
     */
    override fun onReady() {
        val viewModel = screenViewModel
        val state = viewModel.stateMachine.state
        if (state != OrderDetailsState.LoadingData && state !is OrderDetailsState.LoadingDataSuccess) {
            viewModel.handleEvent(OrderDetailsEvent.OnStart)
            viewModel.loadDetails()
        }
    }

    /**
     * Created on first access, which is the setController call in initView.
     */
    val controller by controllerLazy

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated without a parent. The view is detached until the fragment attaches it.
        val v = layoutInflater.inflate(R.layout.fragment_order_details, null, false)
        return FragmentOrderDetailsBinding.bind(v)
    }
}

/*
 * Shows one order's details as a list built by OrderDetailsController, whose callbacks the
 * fragment wires to navigation, dialing, reloading, reordering and editing the order. The order
 * number comes from the arguments and is passed into the view model when it is first built.
 * initView routes the view model's state, reorder progress, reorder result and side effects into
 * the controller, snackbars, a sheet and navigation, and listens for results from the rating and
 * cancel sheets. Loading starts from onResume through onReady, and again on retry, after a rating
 * or after a cancellation, each time as an OnStart event followed by loadDetails.
 */
package com.app.features.orderdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import app.common.OrderController
import app.features.statebuilders.ActionOrderDetailsFragmentToOutOfStockProductsFragment
import app.features.statebuilders.OrderDetailsAction
import app.features.statebuilders.ActionOrderDetailsFragmentToCancelOrderBottomSheet
import app.features.statebuilders.ActionOrderDetailsFragmentToOrderRatingBottomSheet
import app.features.statebuilders.OrderDetailsFragmentArgs as OrderDetailsArgs
import app.features.statebuilders.OutOfStockSheet
import app.features.statebuilders.ToCategoriesAction
import app.features.statebuilders.ToDynamicContentAction
import app.navigation.navigateSafely
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.DynamicContentMode
import com.app.core.models.AppOrderProduct
import com.app.features.orders.R
import com.app.features.orders.databinding.FragmentOrderDetailsBinding
import decorations.DividerDecoration as SpaceItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailsBinding>() {
    /**
     * Reads the navigation arguments on first use; requireArguments throws if the fragment has
     * none, so nothing may touch args before arguments are attached.
     */
    private val lazyArgsHolder: Lazy<OrderDetailsArgs> =
        lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { OrderDetailsArgs.fromBundle(requireArguments()) },
        )
    private val args by lazyArgsHolder

    /**
     * Built on first access, by TheApp's Koin graph. By then the arguments must be set, or
     * construction throws.
     */
    override val screenViewModel by viewModel<OrderDetailsViewModel> { parametersOf(args.orderNumber) }

    /** The order being edited: adding items or editing the cart opens the order's edit through it. */
    private val orderController: OrderController by inject()

    /**
     * Built on first use of controller. Each toggle stores the new expanded flag on the controller
     * and asks it to rebuild its models; the two edit callbacks go through editOrder, which acts
     * only when the details are loaded and the route check passes.
     */
    private val controllerLazy: Lazy<OrderDetailsController> =
        lazy {
            OrderDetailsController(
                onRefreshClicked = { onRetryClick(binding.itemsList) },
                onToggleShippingDetails = { controller.isShippingExpanded = it; controller.requestModelBuild() },
                onTogglePaymentDetails = { controller.isPaymentExpanded = it; controller.requestModelBuild() },
                onToggleProducts = { controller.isProductsExpanded = it; controller.requestModelBuild() },
                cancelOrderClickListener = { findNavController().navigateSafely(ActionOrderDetailsFragmentToCancelOrderBottomSheet(it.orderNumber)) },
                checkPolicyClickListener = { findNavController().navigateSafely(ToDynamicContentAction(DynamicContentMode.RETURN_POLICY)) },
                onReOrderClick = { onReorderClick(binding.itemsList) },
                onCallClicked = { startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$it"))) },
                rateOrderClicked = { findNavController().navigateSafely(ActionOrderDetailsFragmentToOrderRatingBottomSheet(it.orderId)) },
                onAddItemToOrderClick = { screenViewModel.editOrder(orderController, OrderDetailsAction(screenViewModel, 0)) },
                onEditMyCartClick = { screenViewModel.editOrder(orderController, OrderDetailsAction(screenViewModel, 1)) },
            )
        }

    /**
     * Fires OnStart, then starts the request; onReady and both sheet-result listeners use the same
     * pair.
     */
    private val onRetryClick: (View) -> Unit = {
        screenViewModel.handleEvent(OrderDetailsEvent.OnStart)
        screenViewModel.loadDetails()
    }

    /** With nothing out of stock the whole order is reordered; otherwise its out-of-stock items are shown first. */
    private val onReorderClick: (View) -> Unit = {
        val (allOutOfStock, outOfStock) = screenViewModel.itemsUpdate
        if (screenViewModel.items.isEmpty()) {
            // The view model intercepts ReOrder in handleEvent and runs reOrder instead of passing
            // the event to the state machine.
            screenViewModel.handleEvent(OrderDetailsEvent.ReOrder)
        } else {
            // The flag is true when every product of the order is out of stock: three products,
            // all at zero stock and ordered at least once, give true with all three in the array.
            // Each item is cast to AppOrderProduct.
            findNavController().navigateSafely(ActionOrderDetailsFragmentToOutOfStockProductsFragment(
                args.orderNumber, allOutOfStock, outOfStock.map { it as AppOrderProduct }.toTypedArray()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground checks the state, and a load starts unless one is running
        // or has already succeeded.
        onReady()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val context = requireContext()
        val itemDecoration =
            SpaceItemDecoration(context, 2).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_item_divider,
                    )!!)
            }
        binding.itemsList.addItemDecoration(itemDecoration)
        binding.itemsList.setController(controller)
        screenViewModel.eventLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderDetailsState.LoadingData, is OrderDetailsState.LoadingDataFailed, is OrderDetailsState.LoadingDataSuccess -> {
                    // Only these three states reach the controller; UnInitialized and Rated leave
                    // the last shown state in place.
                    controller.state = state as OrderDetailsState
                }
                else -> Unit
            }
        }

        // The controller shows or hides the reorder progress from this flag, which reOrder sets
        // true on start and false on success or error.
        screenViewModel.reOrderLoading.observe(viewLifecycleOwner) { controller.updateShowingReOrderProgressbar(it) }
        // Every item failing opens the out-of-stock sheet; a partial failure shows an error
        // snackbar; otherwise the added items are counted.
        screenViewModel.reOrderResult.observe(viewLifecycleOwner) { result ->
            val addedItems = result?.cart?.basicCartItems?.items.orEmpty()
            // A null result has null errors, so it takes this branch and reports 0 items added.
            if (result?.userInputErrors.isNullOrEmpty()) {
                showColoredSnackbar(getString(R.string.added_n_items_to_cart, addedItems.size.toString()))
            } else if (addedItems.isEmpty()) {
                OutOfStockSheet().show(childFragmentManager, tag)
            } else {
                showErrorSnackbar(getString(R.string.failed_to_add_to_cart), getString(R.string.tag_got_it))
            }
        }

        // Once the order is the one being edited: the categories to add items, or the edit screen.
        screenViewModel.eventStore.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OrderDetailsSideEffect.ShowError -> showError(event.error)
                OrderDetailsSideEffect.NavigateToCategories -> findNavController().navigateSafely(ToCategoriesAction(CategoryPageMode.PARENT_CATEGORY))
                OrderDetailsSideEffect.NavigateToEditMyCart -> findNavController().navigate(R.id.myCartFragment)
            }
        }

        // A submitted rating marks the order rated and loads it again.
        setFragmentResultListener("submit-result") { _, _ ->
            if (screenViewModel.stateMachine.state != OrderDetailsState.LoadingData) {
                screenViewModel.handleEvent(OrderDetailsEvent.OnRated)
                screenViewModel.handleEvent(OrderDetailsEvent.OnStart)
                screenViewModel.loadDetails()
            }
        }

        // Pops the top back stack entry, then marks the order rated and reloads through
        // onRetryClick.
        setFragmentResultListener("order-cancelled") { _, _ ->
            findNavController().popBackStack()
            // Loaded details load again only through Rated, as after a rating: now they show the order cancelled.
            screenViewModel.handleEvent(OrderDetailsEvent.OnRated)
            onRetryClick(requireView())
        }

    }

    /**
     * Loads from every state except LoadingData and LoadingDataSuccess, that is UnInitialized,
     * Rated or LoadingDataFailed, so a failed load is retried on resume while a loaded order is
     * kept.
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
     * Public and built lazily from controllerLazy; its callbacks read binding and screenViewModel
     * only when invoked, so building it does not touch them.
     */
    val controller by controllerLazy

    override fun createBinding(inflater: LayoutInflater): FragmentOrderDetailsBinding {
        // Inflates with no parent and without attaching, then binds the generated binding to the
        // root view.
        val v = layoutInflater.inflate(R.layout.fragment_order_details, null, false)
        return FragmentOrderDetailsBinding.bind(v)
    }
}

/*
 * Shows the compare list as a full-screen bottom sheet dialog and connects its controller to the
 * view model. Delete and clear send OnCompareProductUpdated with a new list, close and add both
 * dismiss the sheet, and compare navigates to a category listing destination. Every state the view
 * model emits is assigned to controller.state, which redraws the list. onStart starts a load only
 * when there is no loaded data and no load already in progress.
 */
package com.app.features.compare_products.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.databinding.FragmentCompareBottomSheetBinding
import com.app.ui.models.product.AppProduct
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppUtils

class CompareBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: CompareBottomSheetViewModel by viewModel()

    private val onCloseCallback: () -> Unit = { dismiss() }
    /**
     * The image and options identify the card. compareProductAt builds the updated list from the
     * current products, and that list is sent as the new compare list.
     */
    private val onDeleteCallback: (String, List<String>) -> Unit = { productImage, productOptions ->
        val event = CompareSheetEvent.OnCompareProductUpdated(
            viewModel.stateData.products.compareProductAt(productImage, productOptions)
        )
        viewModel.handleEvent(event)
    }

    private val onCompareCallback: () -> Unit = { findNavController().navigate(R.id.productsByCategoryFragment) }
    /**
     * Sends an empty immutable list, so every product leaves the comparison at once.
     */
    private val onClearCallback: () -> Unit = { viewModel.handleEvent(CompareSheetEvent.OnCompareProductUpdated(AppUtils.toImmutableList(emptyList<AppProduct>()))) }
    private val onAddProductCallback: () -> Unit = { dismiss() }

    override fun getTheme(): Int = R.style.Base_Theme_FullScreen_BottomSheet

    /**
     * Lazy creation defers the controller until the view is set up. Delivery days are read from
     * the router once, so later changes are not seen by this controller.
     */
    val controller by lazy {
        CompareBottomSheetController(
            onCloseClicked = onCloseCallback,
            onDeleteClicked = onDeleteCallback,
            onCompareProductsClicked = onCompareCallback,
            onClearCompareListClicked = onClearCallback,
            onAddProductClicked = onAddProductCallback,
            electronicDeliveryDays = viewModel.router.electronicsDeliveryDays2
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_compare_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCompareBottomSheetBinding.bind(view)
        binding.list.setController(controller)

        // Each value on eventLiveData must be a CompareSheetState, or the cast throws.
        viewModel.eventLiveData.observe(this) { state -> controller.state = state as CompareSheetState }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        val currentState = viewModel.state.state

        // Load only when nothing has been loaded and no load is running
        if (currentState !is CompareSheetState.LoadingDataSuccess && currentState != CompareSheetState.LoadingData) {
            // This is reached from UnInitialized or LoadingDataFailed, so starting the sheet again
            // after a failure retries the load. OnStart is handled before the fetch is launched.
            viewModel.handleEvent(CompareSheetEvent.OnStart)
            viewModel.fetchCompareProducts()
        }
    }
}

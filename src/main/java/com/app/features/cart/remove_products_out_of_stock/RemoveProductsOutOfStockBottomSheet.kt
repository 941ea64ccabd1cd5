/*
 * Shows the out-of-stock products passed in navigation arguments in a bottom sheet. On view
 * creation it feeds the list to the view model as OnStart then OnLoadingSuccess, and pushes each
 * emitted state into the Epoxy controller, whose callbacks send refresh and delete events back or
 * close the sheet.
 */
package com.app.features.cart.remove_products_out_of_stock

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.cart.R
import com.app.cart.databinding.SheetRemoveOutOfStockProductsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import androidx.navigation.fragment.navArgs
import com.app.features.cart.remove_products_out_of_stock.views.contentRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoveProductsOutOfStockBottomSheet : BottomSheetDialogFragment() {

    private val productsSource: OutOfStockProductsProvider by navArgs()
    /**
     * load() runs once per fragment instance, so a refresh re-sends this same cached list rather
     * than loading again.
     */
    private val outOfStockProducts by lazy { productsSource.load() }
    private val viewModel: OutOfStockProductsViewModel by viewModel()
    private val controller by lazy {
        // In the refresh callback, OnLoadingSuccess has a transition only out of LoadingData, so
        // it takes effect only if the OnRefresh before it leaves the machine there.
        RemoveProductsOutOfStockController(
            onRefreshClicked = {
                viewModel.handleEvent(OutOfStockProductsEvent.OnRefresh)
                viewModel.handleEvent(OutOfStockProductsEvent.OnLoadingSuccess(outOfStockProducts!!))
            },
            onDeleteProductsClicked = {
                // As the compiled sheet's delete callback: each listed product goes to quantity 0 in the cart.
                (viewModel.eventLiveData.value as? OutOfStockProductsState.LoadingDataSuccess)?.let { state ->
                    state.products.forEach { viewModel.addToCart(product = it, quantity = 0f) }
                    // The state is read again after the cart writes in case they already updated
                    // it. With quantities 2 and 0, a state still showing 2 keeps the delete event
                    // from being sent; an empty list always passes all(). Nothing happens unless
                    // the state is LoadingDataSuccess.
                    val current = viewModel.eventLiveData.value as? OutOfStockProductsState.LoadingDataSuccess ?: state
                    if (current.products.all { it.cartQuantity == 0f }) viewModel.handleEvent(OutOfStockProductsEvent.OnDeleteProductsClicked)
                }
            },
            onContinueShoppingClicked = { dismiss() },
            onExitClicked = { dismiss() }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RemoveProductsOutOfStockDialog)
    }

    override fun getTheme() = R.style.RemoveProductsOutOfStockDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_remove_out_of_stock_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SheetRemoveOutOfStockProductsBinding.bind(view)
        binding.contentRecyclerView.setController(controller)
        viewModel.handleEvent(OutOfStockProductsEvent.OnStart)
        viewModel.handleEvent(OutOfStockProductsEvent.OnLoadingSuccess(outOfStockProducts!!))
        // Observing after the two events still delivers the latest state, since LiveData hands an
        // active observer its current value; the cast throws if any other type is emitted.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { state -> controller.state = state as OutOfStockProductsState }
    }

}

/*
 * Full-screen dialog that shows out-of-stock products already passed in its arguments. When the
 * view is created, it attaches the controller to the list and sends OnStart, then OnLoadingSuccess
 * built from the arguments. The store therefore goes from UnInitialized through LoadingData to
 * LoadingDataSuccess without loading anything. Each observed state is handed to the controller,
 * which redraws. The two bottom actions each invoke OutOfStockFragmentLambda with this fragment
 * and a fixed number.
 */
package com.app.features.outofstockproducts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.features.orders.R
import com.app.features.orders.databinding.FragmentOutOfStockProductsBinding
import com.app.features.outofstockproducts.OutOfStockProductsEvent.OnLoadingSuccess
import com.app.features.outofstockproducts.OutOfStockProductsEvent.OnStart
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.features.outofstock.OutOfStockParams
import app.features.outofstock.OutOfStockFragmentLambda

class OutOfStockProductsFragment : DialogFragment() {

    /**
     * parametersOf reads args.orderNumber when the view model is first created, so the arguments
     * must already be present at that point.
     */
    val viewModel by viewModel<OutOfStockProductsViewModel> { parametersOf(args.orderNumber) }
    private val args by args<OutOfStockParams>()
    /**
     * Lazy, so one controller is built per fragment, with its click callbacks bound to this
     * instance.
     */
    private val controller by lazy {
        OutOfStockProductsController(
                onRefreshClicked = {
                },
                onProceedToCartCLicked = ::onProceedToCartCLicked,
                onExitClicked = ::onExitClicked)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_out_of_stock_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentOutOfStockProductsBinding.bind(view)

        binding.productsList.setController(controller)

        // OnStart must come first, because the store accepts OnLoadingSuccess only from
        // LoadingData or a later state, never from UnInitialized.
        viewModel.handleEvent(OnStart)

        val allItemsOutOfStock = args.allItemsOutOfStock
        // The argument list is copied into a new list before it is paired with the flag.
        val outOfStockItems = args.outOfStockItems.toMutableList()
        viewModel.handleEvent(OnLoadingSuccess(Pair(allItemsOutOfStock, outOfStockItems)))

        viewModel.eventLiveData.observe(viewLifecycleOwner) { observeState(it as OutOfStockProductsState) }
        viewModel.sideEffects.observe(viewLifecycleOwner, ::observeSideEffect)

    }

    //region State-Handling
    private fun observeState(state: OutOfStockProductsState) {
        // Assigning the state makes the controller rebuild its models.
        controller.state = state
    }

    private fun observeSideEffect(outOfStockSideEffect: OutOfStockProductsSideEffect) {
    }
    //endregion


    //region Bottom-View-Clicked
    private fun onExitClicked() {
        OutOfStockFragmentLambda(this, 4).invoke()
    }

    private fun onProceedToCartCLicked() {
        OutOfStockFragmentLambda(this, 3).invoke()
    }
    //endregion

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme routes through getTheme, so the dialog uses the full-screen style.
        return AppCompatDialog(requireContext(), theme)
    }
}

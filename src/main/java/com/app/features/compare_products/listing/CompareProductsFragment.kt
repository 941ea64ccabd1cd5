/*
 * Fragment hosting the compare listing. It connects the view model to the Epoxy controller through
 * clear and delete listeners, starts a load in onStart unless one has finished or is still
 * running, and forwards view-model events to a CallbackDispatcher for the life of the view.
 */
package com.app.features.compare_products.listing

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import app.map.CallbackDispatcher
import com.app.databinding.FragmentCompareProductsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompareProductsFragment : BaseBindingFragment<FragmentCompareProductsBinding>() {

    val viewModel: CompareProductsListingViewModel by viewModel()
    override val screenViewModel get() = viewModel
    val event by lazy { CallbackDispatcher(this, 9) }

    /**
     * Because this is lazy, it runs after construction, so the listeners declared below are
     * already set. The delivery days are read once, on first access.
     */
    val controller by lazy { CompareProductsController(clearListListener, deleteListener, viewModel.electronicDeliveryDays) }

    private val clearListListener: () -> Unit = { viewModel.clearCompareList() }

    private val deleteListener: (Int, String, List<String>) -> Unit = { position, sku, categories ->
        viewModel.removeProduct(position, sku, categories)
    }

    override fun createBinding(inflater: LayoutInflater) = FragmentCompareProductsBinding.inflate(layoutInflater)

    /**
     * This runs on every start, so coming back to the screen keeps a loaded or loading state
     * instead of fetching again. Idle and failed states trigger retrieve.
     */
    override fun onStart() {
        super.onStart()
        viewModel.apply {
            when (state.value) {
                is CompareProductState.LoadingSuccess -> Unit
                CompareProductState.Loading -> Unit
                else -> retrieve()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The controller is created here on first access to the lazy property.
        binding.list.setController(controller)
        // Tied to the view lifecycle, so events are forwarded only while it is active.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event(it) }
    }
}

/*
 * Hosts the store locator list, whose rows come from a StoreLocatorEpoxyController. The view model
 * comes from Koin and is exposed to the base fragment as screenViewModel. initView adds the
 * dividers, attaches the controller and passes refreshListener to collectState. refreshListener is
 * the only shown code that sets the controller's state. Region clicks go to onRegionSelected. The
 * refresh action and onReady both call loadStores.
 */
package com.app.features.store_locator

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseBindingFragment
import com.app.features.account.R
import com.app.features.account.databinding.FragmentStoreLocatorBinding
import com.app.features.store_locator.epoxy.StoreLocatorEpoxyController
import androidx.recyclerview.widget.DividerItemDecoration
import app.features.state.StoreLocatorFunction
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.AppBaseViewModel

class StoreLocatorFragment : BaseBindingFragment<FragmentStoreLocatorBinding>() {

    override fun createBinding(inflater: LayoutInflater) =
        FragmentStoreLocatorBinding.inflate(layoutInflater)

    /**
     * Koin's viewModel delegate resolves the presenter lazily, on first access.
     */
    private val presenter by viewModel<StoreLocatorViewModel>()

    override val screenViewModel: AppBaseViewModel get() = presenter

    /**
     * The controller is built once per fragment. Its callbacks capture this fragment and the
     * presenter, so clicks reach them while the fragment lives.
     */
    private val epoxyController by lazy {
        StoreLocatorEpoxyController(
            storeClickListener = { store -> StoreLocatorFunction(this, 0)(store) },
            regionClickListener = { region -> presenter.onRegionSelected(region) },
            onRefreshClicked = { presenter.loadStores() },
        )
    }

    /**
     * Assigning the state makes the controller request a model build, so each state received here
     * redraws the list.
     */
    private val refreshListener: (StoreLocatorState) -> Unit = { state ->
        epoxyController.state = state
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The divider is inset by spacing_normal at top and bottom, with no side inset. The !!
        // throws if the thin_divider drawable cannot be loaded.
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.thin_divider)!!.let { drawable ->
                    InsetDrawable(
                        drawable,
                        0,
                        resources.getDimensionPixelSize(R.dimen.spacing_normal),
                        0,
                        resources.getDimensionPixelSize(R.dimen.spacing_normal)
                    )
                })
        })

        binding!!.recyclerView.setController(epoxyController)

        collectState(this, refreshListener)
    }

    private val sideEffectListener = { sideEffect: StoreLocatorSideEffect ->
        when (sideEffect) {
            is StoreLocatorSideEffect.ShowError -> {
                ErrorHandler.handleErrors(this, IllegalStateException())
                Unit
            }
        }
        Unit
    }

    /**
     * onReady starts the first load. The controller's refresh callback calls the same method to
     * retry.
     */
    override fun onReady() {
        presenter.loadStores()
    }
}

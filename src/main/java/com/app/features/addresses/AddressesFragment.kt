/*
 * Hosts the saved-addresses list. It wires the Epoxy controller into the recycler view, observes
 * the view model's state and side effects for the view's lifetime, and listens for a
 * "delete-address" fragment result. Swipe-to-refresh and each onStart reload the list through
 * refreshAddresses.
 */
package com.app.features.addresses

import android.os.Bundle
import android.view.LayoutInflater
import com.app.features.addresses.databinding.FragmentMyAddressesBinding
import app.cart.actions2.ViewModelCreator
import app.actions.BaseBindingFragment
import fragmentutils.fragmentResultListener
import p5.AddressesFactoryHandler
import p5.AddressesStateHandler
import listeners.AddressesViewModelFactory
import app.cancelreasons.FunctionObserver
import app.dispatch.ActionDispatcher as DeleteResultListener
import app.viewmodel.AppBaseViewModel

class AddressesFragment :
    BaseBindingFragment<FragmentMyAddressesBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, unlike the synchronized lazy below.
     */
    private val viewModel: AddressesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(3, this, AddressesViewModelFactory(this, 1)) as () -> AddressesViewModel
    )

    private val injectedDependency by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AddressesViewModelFactory(this, 0)
    )

    val controllerLazy = lazy(AddressesFactoryHandler(this, 0) as () -> AddressesEpoxyController)

    val onAddAddressClicked: () -> Unit = { AddressesFactoryHandler(this, 1)() }

    val onItemEditClicked = AddressesStateHandler(this, 2)

    val onItemDeleteClicked = AddressesStateHandler(this, 3)

    override val screenViewModel: AppBaseViewModel
        get() = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Reading value here creates the controller on first use, when the view is set up.
        binding.recyclerView.setController(controllerLazy.value)
        binding.swipeRefresh.setOnRefreshListener { refreshAddresses() }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.eventLiveData.observe(viewLifecycleOwner, FunctionObserver(AddressesStateHandler(this, 0), 19))
        viewModel.sideEffectLiveData.observe(viewLifecycleOwner, FunctionObserver(AddressesStateHandler(this, 1), 19))
        fragmentResultListener(this, "delete-address", DeleteResultListener(this, 17))
    }

    override fun onStart() {
        super.onStart()
        refreshAddresses()
    }

    fun refreshAddresses() {
        // A refresh is skipped while the state is UnInitialized or LoadingData, so nothing reloads
        // before the first load or during one. Otherwise OnRefresh is sent first and loadAddresses
        // then runs.
        if ((viewModel.state.state as AddressesState) !in listOf(AddressesState.UnInitialized, AddressesState.LoadingData)) {
            viewModel.handleEvent(AddressesEvent.OnRefresh)
            viewModel.loadAddresses()
        }
    }

    override fun createBinding(inflater: LayoutInflater) = FragmentMyAddressesBinding.bind(layoutInflater.inflate(R.layout.fragment_my_addresses, null, false))
}

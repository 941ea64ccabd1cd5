/*
 * Shows the user's saved addresses in an Epoxy list and loads them when its view is set up.
 * initView registers the event observer, attaches the lazily built controller to the list and only
 * then calls loadAddresses. mainViewModel is scoped to the activity, so it is shared with the
 * activity's other fragments.
 */
package com.app.features.address

import app.actions.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.address.callbacks.AddressPickerLambda
import app.address.callbacks.AddressPickerProvider
import app.address.callbacks.AddressPickerStateHandler
import com.app.R
import com.app.databinding.FragmentAddressPickerBinding
import app.cart.actions2.ViewModelCreator
import app.cancelreasons.FunctionObserver as ObserverFunctionAdapter
import app.navigation.AddressPickerViewModel
import androidx.fragment.app.activityViewModels
import com.app.features.main.MainViewModel

class AddressPickerFragment : BaseBindingFragment<FragmentAddressPickerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // observe the screen state
        screenViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(AddressPickerStateHandler(this, 0), 11)
        )
        // set the controller
        with(checkNotNull(binding)) {
            list.setController(controller)
        }
        // Called on every initView, so the addresses are requested again each time the view is
        // recreated.
        screenViewModel.loadAddresses()

    }

    /**
     * NONE skips locking, so the view model must be first read from one thread only; initView
     * reads it first.
     */
    override val screenViewModel by lazy (
        LazyThreadSafetyMode.NONE, ViewModelCreator(
            1,
            this,
            AddressPickerProvider(this, 1)
        ) as () -> AddressPickerViewModel
    )

    /** The activity's view model, which opens the map. */
    val mainViewModel: MainViewModel by activityViewModels()

    val dependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AddressPickerProvider(this, 0))

    /**
     * Inflated with no parent, so the root view's layout_ attributes do not become LayoutParams at
     * this point.
     */
    override fun createBinding(inflater: LayoutInflater): FragmentAddressPickerBinding {
        return FragmentAddressPickerBinding.bind(layoutInflater.inflate(R.layout.fragment_address_picker, null, false))
    }

    /**
     * Built on first read inside initView, with the default synchronized lazy mode, through
     * AddressPickerLambda with index 0.
     */
    val controller by lazy (AddressPickerLambda(this,0) as () -> AddressPickerEpoxyController)

}

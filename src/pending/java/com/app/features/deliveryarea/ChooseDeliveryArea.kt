/*
 * Lets the user choose a delivery area. The activity inflates its layout into a binding for
 * BaseActivity, then in observeViewModel attaches listeners to the icon, button and input, and
 * observes the delivery areas from the view model. If the launching intent names a previously
 * selected area, it shows that area as the input hint, passes it to the view model, enables the
 * button and makes the icon visible.
 */
package com.app.features.deliveryarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import areas.DeliveryAreaClickListener
import deliveryarea.ChooseDeliveryAreaViewModel as DeliveryAreaViewModel
import app.location2.BaseActivity
import app.map.CallbackDispatcher
import app.cancelorder.ItemListAdapter as CartAdapter
import cancelorder.ViewModelHolder
import com.app.R
import com.app.databinding.ActivityChooseDeliveryAreaBinding
import app.state.transitions.ObserverFunctionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseDeliveryArea : BaseActivity(), ViewModelHolder {
    private var adapter: CartAdapter? = null
    override fun inflateBinding(mLayoutInflater: LayoutInflater): ViewBinding {
        // The layout is inflated with no parent, so its root is not attached to any container
        // here.
        return ActivityChooseDeliveryAreaBinding.bind(
            mLayoutInflater!!.inflate(R.layout.activity_choose_delivery_area, null, false)
        )
    }

    override val viewModel: DeliveryAreaViewModel by viewModel()

    override fun observeViewModel(savedInstanceState: Bundle?) {
        // super runs first. binding is then read with !! and cast on every use, so it must already
        // hold an ActivityChooseDeliveryAreaBinding, or the code throws.
        super.observeViewModel(savedInstanceState)

        (binding!! as ActivityChooseDeliveryAreaBinding).icon.setOnClickListener(DeliveryAreaClickListener(this, 0))
        (binding!! as ActivityChooseDeliveryAreaBinding).button.setOnClickListener(DeliveryAreaClickListener(this, 1))
        (binding!! as ActivityChooseDeliveryAreaBinding).input.setOnClickListener(DeliveryAreaClickListener(this, 2))

        // Area updates go to CallbackDispatcher through ObserverFunctionAdapter, with this
        // activity as the observing owner.
        viewModel.deliveryAreas().observe(this, ObserverFunctionAdapter(CallbackDispatcher(this, 14), 10))

        val previousSelectedArea = intent?.getStringExtra("previous_selected_area")
        // Without the extra, nothing below runs, and the button's enabled state and the icon's
        // visibility stay as the layout sets them.
        if (previousSelectedArea != null) {
            (binding!! as ActivityChooseDeliveryAreaBinding).inputLayout.setHint(previousSelectedArea)
            viewModel.previousSelectedArea(previousSelectedArea)
            (binding!! as ActivityChooseDeliveryAreaBinding).button.setEnabled(true)
            (binding!! as ActivityChooseDeliveryAreaBinding).icon.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

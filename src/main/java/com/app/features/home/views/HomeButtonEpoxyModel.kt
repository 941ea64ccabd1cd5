/*
 * Shows a button whose label comes from the textResId string resource and whose taps call
 * onBtnClicked. Only the label resource is hashed, so a label change causes a rebind but a new
 * lambda does not.
 */
package com.app.features.home.views

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.ModelProp
import com.app.app_home.R
import com.app.app_home.databinding.ItemHomeButtonLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * An Epoxy model used to show a button labelled with [textResId].
 */
@EpoxyModelClass(layout = R.layout.item_home_button_layout)
open class HomeButtonEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemHomeButtonLayoutBinding>() {

    /**
     * This must be set to a real string resource before bind, because 0 is not one and getString
     * would fail to resolve it.
     */
    @ModelProp @StringRes var textResId = 0
    @ModelProp(ModelProp.Option.DoNotHash) lateinit var onBtnClicked: () -> Unit

    override fun ItemHomeButtonLayoutBinding.bind() {
        button.text = button.resources.getString(textResId)
        button.setOnClickListener { onBtnClicked() }
    }

    override fun ItemHomeButtonLayoutBinding.unbind() {
        // The listener is removed on unbind so a recycled button does not keep this model's
        // callback.
        button.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_button_layout


}

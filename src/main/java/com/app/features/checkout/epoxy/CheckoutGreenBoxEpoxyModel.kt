package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.EmptyComposeBinding

/** The reusable box switch. A toggle reaches [onSwitchChecked] only when it changes the value and nothing is loading. */
@EpoxyModelClass
open class CheckoutGreenBoxEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeBinding>() {

    @EpoxyAttribute
    var enabled: Boolean = false

    @EpoxyAttribute
    open var isLoading: Boolean = false

    @EpoxyAttribute
    lateinit var onSwitchChecked: (Boolean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.empty_compose

    override fun EmptyComposeBinding.bind() {
        composeView.setContent {
            GreenBoxSection(enabled) { checked -> if (!isLoading && enabled != checked) onSwitchChecked(checked) }
        }
    }
}

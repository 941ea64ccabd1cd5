/*
 * Epoxy model with no attributes that draws the AppDivider composable inside the compose_view
 * layout and sets the Compose content again on every bind.
 */
package com.app.features.cart.util

import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.ComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HorizontalDivider : ViewBindingEpoxyModelWithHolder<ComposeViewBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.compose_view
    override fun ComposeViewBinding.bind() {
        rootView.apply {
            setContent {
                AppDivider()
            }
        }
    }
}

/*
 * Epoxy model for the no-connection view whose button calls onRefreshClicked; the handler is set
 * on bind and removed on unbind, so a recycled view does not call back into an old model.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.NoConnectionViewLayoutBinding

@EpoxyModelClass
abstract class NoInternetConnection : ViewBindingEpoxyModelWithHolder<NoConnectionViewLayoutBinding>() {

    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var onRefreshClicked: () -> Unit

    override fun NoConnectionViewLayoutBinding.bind() {
        button.setOnClickListener { onRefreshClicked() }
    }

    override fun NoConnectionViewLayoutBinding.unbind() {
        button.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.no_connection_view_layout

}

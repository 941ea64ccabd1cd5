/*
 * Epoxy model that shows a Compose timer bar inside the empty compose view layout. On each bind it
 * sets the root's content to a TimeBarWidget for expiryTime, which is NoExpiryTime unless another
 * value is set.
 */
package com.app.ui.epoxy

import app.timer.ExpiryTime
import app.timer.NoExpiryTime
import app.timer.TimeBarWidget
import com.app.ui.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class TimerBarEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeViewBinding>() {

    @EpoxyAttribute
    var expiryTime: ExpiryTime = NoExpiryTime

    override fun getDefaultLayout() = R.layout.empty_compose_view

    override fun EmptyComposeViewBinding.bind() {
        root.setContent {
            TimeBarWidget(expiryTime)
        }
    }
}

/*
 * Header row for the previously ordered section, where the title text acts as the view-all
 * control. Its listener is set in bind and detached in unbind, and onViewAllClicked is lateinit,
 * so it must be assigned before the model is bound.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomePreviouslyOrderedHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomePreviouslyOrderedHeader : ViewBindingEpoxyModelWithHolder<HomePreviouslyOrderedHeaderBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_previously_ordered_header

    @EpoxyAttribute
    lateinit var onViewAllClicked: () -> Unit

    override fun HomePreviouslyOrderedHeaderBinding.bind() { val binding = this
        binding.titleText.setOnClickListener { onViewAllClicked() }
    }

    override fun HomePreviouslyOrderedHeaderBinding.unbind() { val binding = this
        binding.titleText.setOnClickListener(null)
    }
}

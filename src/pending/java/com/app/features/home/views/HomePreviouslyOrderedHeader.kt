package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomePreviouslyOrderedHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomePreviouslyOrderedHeader : ViewBindingEpoxyModelWithHolder<HomePreviouslyOrderedHeaderBinding>() {

    override val defaultLayout: Int
        get() = R.layout.home_previously_ordered_header

    @EpoxyAttribute
    lateinit var onViewAllClicked: () -> Unit

    override fun bind(binding: HomePreviouslyOrderedHeaderBinding) {
        binding.titleText.setOnClickListener { onViewAllClicked() }
    }

    override fun unbind(binding: HomePreviouslyOrderedHeaderBinding) {
        binding.titleText.setOnClickListener(null)
    }
}

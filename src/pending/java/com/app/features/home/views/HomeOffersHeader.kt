package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeOffersHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomeOffersHeader : ViewBindingEpoxyModelWithHolder<HomeOffersHeaderBinding>() {

    override val defaultLayout: Int
        get() = R.layout.home_offers_header

    @EpoxyAttribute
    lateinit var onViewAllClicked: () -> Unit

    override fun bind(binding: HomeOffersHeaderBinding) {
        binding.titleText.setOnClickListener { onViewAllClicked() }
    }

    override fun unbind(binding: HomeOffersHeaderBinding) {
        binding.titleText.setOnClickListener(null)
    }
}

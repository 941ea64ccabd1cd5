package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeOffersItemViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomeOffersModel : ViewBindingEpoxyModelWithHolder<HomeOffersItemViewBinding>() {

    override val defaultLayout: Int
        get() = R.layout.home_offers_item_view

    @EpoxyAttribute
    lateinit var onOffersSelection: () -> Unit

    override fun bind(binding: HomeOffersItemViewBinding) {
        binding.root.setOnClickListener { onOffersSelection() }
    }

    override fun unbind(binding: HomeOffersItemViewBinding) {
        binding.root.setOnClickListener(null)
    }
}

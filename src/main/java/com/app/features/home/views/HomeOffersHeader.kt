/*
 * Header row for the offers list in which the title text is the click target. bind attaches a
 * listener that calls onViewAllClicked, and unbind removes it so a recycled view holds no
 * reference to this model's callback.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeOffersHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomeOffersHeader : ViewBindingEpoxyModelWithHolder<HomeOffersHeaderBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_offers_header

    @EpoxyAttribute
    lateinit var onViewAllClicked: () -> Unit

    override fun HomeOffersHeaderBinding.bind() { val binding = this
        binding.titleText.setOnClickListener { onViewAllClicked() }
    }

    override fun HomeOffersHeaderBinding.unbind() { val binding = this
        binding.titleText.setOnClickListener(null)
    }
}

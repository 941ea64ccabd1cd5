/*
 * Epoxy row for the offers entry point. The whole root view calls onOffersSelection on click; the
 * listener is attached on bind and cleared on unbind, so reused views never fire a stale model's
 * callback.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeOffersItemViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class HomeOffersModel : ViewBindingEpoxyModelWithHolder<HomeOffersItemViewBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_offers_item_view

    @EpoxyAttribute
    lateinit var onOffersSelection: () -> Unit

    override fun HomeOffersItemViewBinding.bind() { val binding = this
        binding.root.setOnClickListener { onOffersSelection() }
    }

    override fun HomeOffersItemViewBinding.unbind() { val binding = this
        binding.root.setOnClickListener(null)
    }
}

/*
 * Epoxy model for the layout_empty_search layout; bind leaves the inflated views as the layout
 * defines them.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.LayoutEmptySearchBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class EmptySearchViewEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutEmptySearchBinding>() {

    @EpoxyAttribute
    lateinit var searchQuery: String

    override fun getDefaultLayout(): Int {
        return R.layout.layout_empty_search
    }

    override fun LayoutEmptySearchBinding.bind() { val binding = this
        binding.apply {

        }
    }
}

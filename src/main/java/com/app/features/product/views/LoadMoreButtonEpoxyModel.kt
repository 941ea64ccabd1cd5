/*
 * Epoxy row holding a load-more button. bind forwards button taps to clickListener, and unbind
 * removes the handler so a recycled view does not keep calling an earlier model's lambda.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.PagingLayoutLoadMoreBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class LoadMoreButtonEpoxyModel :
    ViewBindingEpoxyModelWithHolder<PagingLayoutLoadMoreBinding>() {

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.paging_layout_load_more
    }

    override fun PagingLayoutLoadMoreBinding.bind() { val binding = this
        // The lambda reads clickListener when the tap happens, not when bind runs.
        binding.button.setOnClickListener { clickListener() }
    }

    override fun PagingLayoutLoadMoreBinding.unbind() { val binding = this
        binding.button.setOnClickListener(null)
    }
}

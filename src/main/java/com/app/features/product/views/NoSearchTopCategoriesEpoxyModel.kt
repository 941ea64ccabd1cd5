/*
 * Epoxy header for the no-results top-categories layout. bind passes the body text and the length
 * of the link text to BufferUtil.setPartlyBoldText on textView1, and routes textView2 taps to
 * viewAllClickListener; unbind clears that listener.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.NoResultsSpinneysTopCategoriesHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import util.BufferUtil

@EpoxyModelClass
open class NoSearchTopCategoriesEpoxyModel :
    ViewBindingEpoxyModelWithHolder<NoResultsSpinneysTopCategoriesHeaderBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.no_results_spinneys_top_categories_header
    }

    @EpoxyAttribute
    lateinit var viewAllClickListener: () -> Unit

    override fun NoResultsSpinneysTopCategoriesHeaderBinding.bind() { val binding = this
        binding.apply {

            // The count argument is the length of the link-text resource, which is read separately
            // from the body text it is paired with.
            BufferUtil.setPartlyBoldText(
                textView1,
                textView1.context,
                root.context.getString(R.string.no_search_results_top_categories_body),
                root.context.getString(R.string.no_search_results_link_text).length
            )

            binding.textView2.setOnClickListener {
                viewAllClickListener()
            }
        }
    }

    override fun NoResultsSpinneysTopCategoriesHeaderBinding.unbind() { val binding = this
        binding.textView2.setOnClickListener(null)
    }
}

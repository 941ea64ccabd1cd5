/*
 * Empty-state Epoxy row for a search. bind passes a header text and the length of a second
 * resource string to BufferUtil.setPartlyBoldText for textView, then puts query into a formatted
 * message in textView1.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.NoSearchResultsLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import util.BufferUtil

@EpoxyModelClass
abstract class NoSearchResultsModel : ViewBindingEpoxyModelWithHolder<NoSearchResultsLayoutBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.no_search_results_layout
    }

    /**
     * This is lateinit, and bind formats it into the message, so it must be set before binding.
     */
    @EpoxyAttribute
    lateinit var query: String

    override fun NoSearchResultsLayoutBinding.bind() { val binding = this
        binding.apply {
            val headerText =
                root.resources.getString(R.string.no_search_results_header_text)
            val actionText =
                root.resources.getString(R.string.product_no_search_results_sad_text)
            BufferUtil.setPartlyBoldText(
                textView,
                root.context,
                headerText,
                actionText.length
            )
            textView1.setText(
                root.context.getString(
                    R.string.product_no_search_results_message,
                    query
                )
            )
        }
    }
}

/*
 * Epoxy header for search results that formats query into a string resource and shows it in title.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemSearchResultHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class SearchResultHeaderModel :
    ViewBindingEpoxyModelWithHolder<ItemSearchResultHeaderBinding>() {

    /**
     * This is lateinit, so it must be set before bind; as an attribute, a changed query makes
     * Epoxy treat the row as changed and rebind it.
     */
    @EpoxyAttribute
    lateinit var query: String

    override fun getDefaultLayout(): Int {
        return R.layout.item_search_result_header
    }

    override fun ItemSearchResultHeaderBinding.bind() { val binding = this
        binding.apply {
            val text1 = root.context.getString(R.string.seach_result_header_name, query)
            title.setText(text1)
        }
    }
}

/*
 * Renders the apply button of the filter list and forwards each tap to onViewResultsClicked.
 */
package com.app.features.filter.epoxy_models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.FilterApplyButtonItemBinding

@EpoxyModelClass
abstract class FilterViewResultModel : ViewBindingEpoxyModelWithHolder<FilterApplyButtonItemBinding>() {
    /**
     * Left out of the diff hash, so swapping the lambda alone does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onViewResultsClicked: () -> Unit

    public override fun getDefaultLayout(): Int = R.layout.filter_apply_button_item

    override fun FilterApplyButtonItemBinding.bind() {
        applyButton.setOnClickListener {
            onViewResultsClicked()
        }
    }

    override fun FilterApplyButtonItemBinding.unbind() {
        // Removed so a recycled button does not keep calling a stale callback.
        applyButton.setOnClickListener(null)
    }
}

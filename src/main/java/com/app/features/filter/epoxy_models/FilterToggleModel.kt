/*
 * Shows one filter as a labeled switch whose state comes from the filter's selected values, and
 * reports each flip along with the whole UIFilter.
 */
package com.app.features.filter.epoxy_models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.FilterCheckboxBinding
import app.filter.UIFilter

@EpoxyModelClass
abstract class FilterToggleModel : ViewBindingEpoxyModelWithHolder<FilterCheckboxBinding>() {
    @EpoxyAttribute
    lateinit var option: UIFilter

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onOptionSelection: ((Boolean, UIFilter) -> Unit)

    public override fun getDefaultLayout(): Int = R.layout.filter_checkbox

    override fun FilterCheckboxBinding.bind() {
        label.text = option.label
        // The toggle is on when the selected values hold a "1" or "yes" flag
        val isChecked = option.selectedOptionsValues.contains("1") || option.selectedOptionsValues.contains("yes")
        // Set before the listener is attached, so restoring the state, for example on for ["yes"]
        // and off for an empty list, does not fire onOptionSelection.
        toggleSwitch.isChecked = isChecked
        toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            onOptionSelection(isChecked, option)
        }
    }

    override fun FilterCheckboxBinding.unbind() {
        // Detached so a recycled switch stops reporting to this model's callback.
        toggleSwitch.setOnCheckedChangeListener(null)
    }
}

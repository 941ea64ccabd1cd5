/*
 * Renders one collapsible filter section as an Epoxy row: a title, an expand icon and, when
 * expanded, one checkbox row per option. bind picks the title from attributeCode and rebuilds the
 * option rows from scratch on every bind. Clicks are reported outward, and the model never changes
 * its own state, so the owner must supply a new model with the flipped expanded value to open or
 * close the section. unbind clears the listeners that bind installed.
 */
package com.app.features.filter.epoxy_models

import androidx.core.view.children
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.ItemFilterSectionBinding
import app.filter.UIFilterOption
import app.ui.widget.LabeledCheckBoxRow

@EpoxyModelClass
abstract class FilterSectionModel : ViewBindingEpoxyModelWithHolder<ItemFilterSectionBinding>() {

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var options: List<UIFilterOption>

    @EpoxyAttribute
    lateinit var selectedOptionsValues: List<String>

    @EpoxyAttribute
    lateinit var attributeCode: String

    /**
     * Lambdas are left out of Epoxy's diff hash, so a new listener instance alone does not cause a
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var sectionClickListener: (String, Boolean) -> Unit

    /**
     * The arguments come as (checked, option value), the reverse order of sectionClickListener's.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onOptionSelection: (Boolean, String) -> Unit

    @EpoxyAttribute
    var expanded: Boolean = false

    public override fun getDefaultLayout(): Int = R.layout.item_filter_section

    override fun ItemFilterSectionBinding.bind() {
        val context = root.context
        // Known attribute codes get a localized title, the rest use the section name
        val name = when (attributeCode) {
            "product_brand_id" -> context.getString(R.string.filter_brand_sub_label)
            "price" -> context.getString(R.string.filter_price_sub_label)
            "category_uid", "category_id" ->
                context.getString(R.string.filter_section_label)
            else -> sectionName
        }
        title.text = name

        val drawable = if (expanded) {
            R.drawable.ic_32_filter_section_expanded
        } else {
            R.drawable.ic_32_filter_section
        }
        icon.setImageResource(drawable)
        // A recycled view still holds the rows of a previous bind, so they are cleared before
        // rebuilding.
        section.removeAllViews()
        root.setOnClickListener {
            // Passes the requested state, not the current one: tapping a collapsed section reports
            // true.
            sectionClickListener.invoke(attributeCode, !expanded)
        }

        if (expanded) {
            options.forEach { option ->
                val optionCheckbox =
                    LabeledCheckBoxRow(context, option.label, selectedOptionsValues.contains(option.value)).apply {
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            onOptionSelection.invoke(isChecked, option.value)
                        }
                    }
                section.addView(optionCheckbox)
            }
        } else {
            section.removeAllViews()
        }
    }

    override fun ItemFilterSectionBinding.unbind() {
        root.setOnClickListener(null)
        section.children.forEach { option ->
            (option as LabeledCheckBoxRow).checkBox.setOnCheckedChangeListener(null)
            option.rootView.setOnClickListener(null)
        }
    }
}

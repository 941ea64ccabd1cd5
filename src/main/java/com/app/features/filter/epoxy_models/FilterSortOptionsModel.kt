/*
 * Builds a row of checkable sort chips from a UISort and reports the chip the user taps. bind
 * clears the chip group and adds a relevance chip for the default option. It adds chips for each
 * direction of price and name when that field is in SortFieldRegistry.sortFields, and skips every
 * other option. It then installs the group listener. Each chip carries its UISortOption as its
 * tag, and the listener reads that tag back to call onSortClicked.
 */
package com.app.features.filter.epoxy_models

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.FilterSortSectionViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.filter.UISort
import app.filter.UISortOption
import app.product.ProductPageModeValue
import sort.SortFieldRegistry

@EpoxyModelClass
abstract class FilterSortOptionsModel : ViewBindingEpoxyModelWithHolder<FilterSortSectionViewBinding>() {
    /**
     * When this is null there is no explicit choice, and the default option's chip is shown as
     * checked.
     */
    @EpoxyAttribute
    var selectedSortOption: UISortOption? = null

    @EpoxyAttribute
    lateinit var sort: UISort

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onSortClicked: (UISortOption) -> Unit

    public override fun getDefaultLayout(): Int = R.layout.filter_sort_section_view

    /**
     * The listener's first parameter is the ChipGroup and its second is the list of checked ids.
     * The first checked id is resolved to its chip, and that chip's tag, set in createChip, is
     * passed to onSortClicked.
     */
    private fun binClickListener(
        binding: FilterSortSectionViewBinding,
        onSortClicked: (UISortOption) -> Unit
    ) {
        binding.chipGroup.setOnCheckedStateChangeListener { chip, isChecked ->
            val checkedId = isChecked.first()
            val checkedChip = chip.findViewById<Chip>(checkedId)
            checkedChip?.let {
                onSortClicked(it.tag as UISortOption)
            }
        }
    }

    private fun createChip(
        option: UISortOption,
        title: String,
        isChecked: Boolean,
        chipGroup: ChipGroup,
    ) {
        val id = ViewCompat.generateViewId()
        // Matches a child whose tag equals this option, so an option repeated in sort.options
        // yields only one chip.
        val cachedChip = chipGroup.findViewWithTag<View>(option)
        if (cachedChip == null) {
            chipGroup.addView(
                Chip(chipGroup.context, null, R.style.horizontalShelfOption).apply {
                    setId(id)
                    text = title
                    tag = option
                    setChipBackgroundColorResource(R.color.bg_custom_chip)
                    setTextAppearanceResource(R.style.ProductAttributeOptionTextView)
                    setChipStrokeColorResource(R.color.bcl_custom_chip)
                    setChipStrokeWidthResource(R.dimen.brd_small)
                    isChipIconVisible = false
                    isCloseIconVisible = false
                    isCheckable = true
                    isClickable = true
                    setChecked(isChecked)
                }
            )

            if (isChecked) {
                // Also checks the chip through the group, which can only happen once the chip is a
                // child.
                chipGroup.check(id)
            }
        }
    }

    override fun FilterSortSectionViewBinding.bind() {
        val chipGroup = this.chipGroup
        chipGroup.removeAllViews()
        chipGroup.isVisible = true
        sort.options.forEach { option ->
            val isDefaultSort = option.value == sort.default
            val context = root.context

            if (isDefaultSort) {
                val title = context.getString(R.string.product_sort_relevance)
                // Example: with selectedSortOption null, selectedValue is sort.default, so the
                // relevance chip is checked. Only the value is compared here, not the direction.
                val selectedValue = selectedSortOption?.value ?: sort.default
                val isSelected = option.value == selectedValue
                createChip(option, title, isSelected, chipGroup)
            } else if (option.value in SortFieldRegistry.sortFields) {
                // Price and name map ASC and DESC to separate titles, so each direction gets its
                // own chip.
                val title = if (option.value == "price") {
                    when (option.sortOption) {
                        ProductPageModeValue.ASC -> context.getString(R.string.sort_lowest_price)
                        ProductPageModeValue.DESC -> context.getString(R.string.sort_highest_price)
                    }
                } else {
                    if (option.value == "name") {
                        when (option.sortOption) {
                            ProductPageModeValue.ASC -> context.getString(R.string.sort_by_name_az)
                            ProductPageModeValue.DESC -> context.getString(R.string.sort_by_name_za)
                        }
                    } else {
                        // Works like continue: registry fields other than price and name get no
                        // chip.
                        return@forEach
                    }
                }

                // Both field and direction must match. For example, a selection of price DESC
                // checks only the highest-price chip.
                val isSelected =
                    selectedSortOption?.value == option.value && selectedSortOption?.sortOption == option.sortOption
                createChip(option, title, isSelected, chipGroup)
            }
        }
        // Installed after the chips are built, so the checks made while building are not delivered
        // to this listener.
        binClickListener(this, onSortClicked)
    }

    override fun FilterSortSectionViewBinding.unbind() {
        // Cleared so a recycled chip group no longer calls this model's onSortClicked.
        chipGroup.setOnCheckedStateChangeListener(null)
    }
}

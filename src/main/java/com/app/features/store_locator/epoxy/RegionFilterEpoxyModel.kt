/*
 * One region chip in the controller's region carousel. It shows the region's name and a selected
 * or unselected style, and it passes its region to the click callback.
 */
package com.app.features.store_locator.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppRegion
import com.app.features.account.R
import com.app.features.account.databinding.ItemRegionFilterLayoutBinding

@EpoxyModelClass
abstract class RegionFilterEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemRegionFilterLayoutBinding>() {

    /**
     * Epoxy generates setters for these attributes in RegionFilterEpoxyModel_. The lateinit values
     * must be set before bind, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var region: AppRegion

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var onRegionSelected: (region: AppRegion) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_region_filter_layout

    override fun ItemRegionFilterLayoutBinding.bind() {
        labelText.apply {
            // A region whose id equals Int.MAX_VALUE shows the app_more string instead of its own
            // name.
            text = if (region.id == Int.MAX_VALUE)
                resources.getString(R.string.app_more)
            else
                region.name
            // Both the background and the text appearance depend on selected, so a rebuild with a
            // new selection restyles the chip.
            setBackgroundResource(if (selected) R.drawable.chip_selected_background else R.drawable.chip_unselected_background)
            setTextAppearance(if (selected) R.style.LabelSmallPrimaryStyle else R.style.LabelSmallDarkGreyNormal)
            setOnClickListener {
                onRegionSelected.invoke(region)
            }
        }
    }

    /**
     * Clearing the listener keeps a recycled view from calling back with this model's region.
     */
    override fun ItemRegionFilterLayoutBinding.unbind() {
        labelText.setOnClickListener(null)
    }
}

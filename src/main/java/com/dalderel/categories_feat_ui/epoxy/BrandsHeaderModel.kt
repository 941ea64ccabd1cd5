/*
 * Draws the brands header row and forwards taps on its title to onAllBrandsClicked; that callback
 * is lateinit, so it must be set before the title is tapped.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.BrandHeaderViewBinding

@EpoxyModelClass(layout = R.layout.brand_header_view)
abstract class BrandsHeaderModel :
    ViewBindingEpoxyModelWithHolder<BrandHeaderViewBinding>() {

    @EpoxyAttribute
    lateinit var onAllBrandsClicked: () -> Unit

    override fun BrandHeaderViewBinding.bind() {
        title.setOnClickListener { onAllBrandsClicked() }
    }

    override fun BrandHeaderViewBinding.unbind() {
        // Removing the listener on unbind stops a recycled view from calling this model's
        // callback.
        title.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.brand_header_view

}

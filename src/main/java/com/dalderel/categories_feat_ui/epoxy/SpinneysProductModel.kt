/*
 * Renders one highlighted category row. The icon loads the category image with the spacing_40dp
 * dimension in pixels, and the label shows the category name. A tap passes that same category to
 * the click callback attribute, and unbind removes the listener so a recycled row stops calling
 * back.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.SpinneysProductsBinding
import imageloading.loadImage

@EpoxyModelClass
abstract class SpinneysProductModel : ViewBindingEpoxyModelWithHolder<SpinneysProductsBinding>() {

    /**
     * Both attributes are lateinit, so they must be set on the generated model before bind runs;
     * otherwise reading them throws.
     */
    @EpoxyAttribute
    lateinit var spinneysCategory: AppCategory

    @EpoxyAttribute
    lateinit var onSpinneysProductsClicked: (AppCategory) -> Unit

    override fun getDefaultLayout(): Int = R.layout.spinneys_products

    override fun SpinneysProductsBinding.bind() {
        icon
            .loadImage(
                spinneysCategory.image,
                root.context.resources.getDimension(R.dimen.spacing_40dp)
            )
        label.text = spinneysCategory.name
        root.setOnClickListener { onSpinneysProductsClicked(spinneysCategory) }
    }

    override fun SpinneysProductsBinding.unbind() {
        root.setOnClickListener(null)
    }
}

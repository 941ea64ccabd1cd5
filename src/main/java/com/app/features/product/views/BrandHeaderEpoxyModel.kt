/*
 * Epoxy header row that shows one brand logo; bind hands logoUrl to the project's loadImage
 * extension on the logo view.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.BrandHeaderViewHolderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import imageloading.loadImage

@EpoxyModelClass
abstract class BrandHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<BrandHeaderViewHolderBinding>() {

    /**
     * This is lateinit, so it must be set on the generated model before bind, or the read throws.
     */
    @EpoxyAttribute
    lateinit var logoUrl: String

    override fun getDefaultLayout(): Int = R.layout.brand_header_view_holder

    override fun BrandHeaderViewHolderBinding.bind() { val binding = this
        binding.logo.loadImage(logoUrl)
    }
}

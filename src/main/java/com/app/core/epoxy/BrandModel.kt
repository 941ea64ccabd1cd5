/*
 * An Epoxy list item showing one brand's image and name; taps call onBrandSelection with that
 * brand, and unbind removes the click listener set in bind.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.BrandItemViewBinding
import com.app.ui.models.product.AppBrand
import imageloading.loadImage as bindImage

@EpoxyModelClass
abstract class BrandModel : ViewBindingEpoxyModelWithHolder<BrandItemViewBinding>() {
    @EpoxyAttribute
    lateinit var brand: AppBrand

    @EpoxyAttribute
    lateinit var onBrandSelection: (brand: AppBrand) -> Unit

    override fun BrandItemViewBinding.bind() {
        image.bindImage(brand.imageUrl)
        title.text = brand.name
        root.setOnClickListener {
            onBrandSelection(brand)
        }
    }

    /**
     * Clearing the listener stops a recycled view from reporting this model's brand.
     */
    override fun BrandItemViewBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.brand_item_view
}

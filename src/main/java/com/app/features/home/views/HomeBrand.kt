package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeBrandBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.product.AppBrand
import imageloading.loadImage

@EpoxyModelClass(layout = R.layout.home_brand)
open class HomeBrand(
        private val callback: (AppBrand) -> Unit
) : ViewBindingEpoxyModelWithHolder<HomeBrandBinding>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var brand: AppBrand

    override fun HomeBrandBinding.bind() {
        brandImage.loadImage(brand.imageUrl)

        // brand is read when tapped, not when bound.
        brandImage.setOnClickListener { callback(brand) }
    }

    override fun HomeBrandBinding.unbind() {
        brandImage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_brand
}

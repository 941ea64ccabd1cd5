/*
 * Shows a brand tile that loads brand.imageUrl into an image view. A tap passes the brand to the
 * callback supplied through the constructor. Equality and hashing are widened to cover the image,
 * name and url key, so a brand with the same id but a changed tile is rebound. The callback is not
 * an attribute and has no effect on equality.
 */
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

    @EpoxyAttribute lateinit var brand: AppBrand

    // AppBrand compares by id alone, so the image, name and url key the tile shows and opens count
    // here too.
    override fun equals(other: Any?) = super.equals(other) && other is HomeBrand &&
        brand.imageUrl == other.brand.imageUrl && brand.name == other.brand.name && brand.urlKey == other.brand.urlKey

    /**
     * This mixes in the same three fields that equals compares, so equal models always produce
     * equal hashes.
     */
    override fun hashCode() = 31 * super.hashCode() + listOf(brand.imageUrl, brand.name, brand.urlKey).hashCode()

    override fun HomeBrandBinding.bind() {
        brandImage.loadImage(brand.imageUrl)

        // The lambda captures the model's current brand, so the listener is reset on each bind.
        brandImage.setOnClickListener { callback(brand) }
    }

    override fun HomeBrandBinding.unbind() {
        brandImage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_brand
}

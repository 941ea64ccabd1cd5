/*
 * Epoxy model that shows one banner as a rounded-corner image with an optional caption, and passes
 * the bound banner to the listener when any part of the item is tapped; unbind drops that click
 * handler when the view is recycled.
 */
package com.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.HomeBannerItemViewBinding
import com.app.ui.models.AppBanner
import imageloading.loadImage

@EpoxyModelClass
abstract class HomeBanner : ViewBindingEpoxyModelWithHolder<HomeBannerItemViewBinding>() {
    @EpoxyAttribute
    lateinit var banner: AppBanner

    /**
     * Left out of hashing, so a new lambda instance alone does not make Epoxy treat the model as
     * changed.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var onBannerClickListener: (AppBanner) -> Unit

    override fun HomeBannerItemViewBinding.bind() {
        root.setOnClickListener { onBannerClickListener(banner) }
        imageView.loadImage(
            imageUrl = banner.mobileImageUrl,
            cornerRadius = root.resources.getDimension(R.dimen.corner_radius)
        )

        val tagName = banner.title
        textView.apply {
            text = tagName
            // A null, empty or whitespace-only title such as "  " gives GONE, so no empty caption
            // takes up space.
            visibility = if (tagName.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun HomeBannerItemViewBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.home_banner_item_view
}

/*
 * Epoxy model that shows an offer in the same layout as the home banner: a rounded-corner image,
 * the title and a tap listener that receives the bound offer. unbind clears the click handler.
 */
package com.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.HomeBannerItemViewBinding
import com.app.ui.models.Offer
import imageloading.loadImage

@EpoxyModelClass
abstract class MainOffer : ViewBindingEpoxyModelWithHolder<HomeBannerItemViewBinding>() {

    @EpoxyAttribute
    lateinit var offer: Offer

    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var onOfferClickListener: (Offer) -> Unit

    override fun HomeBannerItemViewBinding.bind() {
        root.setOnClickListener { onOfferClickListener(offer) }
        imageView.loadImage(
            imageUrl = offer.imgUrl,
            cornerRadius = root.resources.getDimension(R.dimen.corner_radius)
        )

        val title = offer.title
        textView.text = title
        // The title is always shown, even when blank. It is set explicitly because HomeBanner uses
        // this layout and may have hidden the caption.
        textView.visibility = View.VISIBLE
    }

    override fun HomeBannerItemViewBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.home_banner_item_view
}

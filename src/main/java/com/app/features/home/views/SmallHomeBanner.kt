/*
 * Epoxy model that shows one offer as a small home banner: binding loads the offer's image URL
 * into the image view and puts its title into the title text.
 */
package com.app.features.home.views

import imageloading.loadImage
import com.airbnb.epoxy.EpoxyAttribute
import com.app.app_home.R
import com.app.app_home.databinding.SmallHomeBannerItemViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.Offer

abstract class SmallHomeBanner: ViewBindingEpoxyModelWithHolder<SmallHomeBannerItemViewBinding>() {
  @EpoxyAttribute
  public lateinit var offer: Offer

  public override fun getDefaultLayout(): Int = R.layout.small_home_banner_item_view

  public override fun SmallHomeBannerItemViewBinding.bind() {
    image.loadImage(offer.imgUrl)
    title.text = offer.title
  }
}

/*
 * Epoxy model that shows an about block's title and subtitle on two lines in one text view, with
 * its image loaded from `imageUrl` through `keepRatioY`.
 */
package com.app.core.epoxy

import image.keepRatioY
import com.airbnb.epoxy.EpoxyAttribute
import com.app.core.R
import com.app.core.databinding.HomeAboutBlockBinding
import com.app.ui.models.AppAboutBlock

open class HomeAboutBlock :
  ViewBindingEpoxyModelWithHolder<HomeAboutBlockBinding>() {

  @EpoxyAttribute
  lateinit var aboutBlock: AppAboutBlock

  override fun getDefaultLayout(): Int {
    return R.layout.home_about_block
  }

  override fun HomeAboutBlockBinding.bind() {
    textView.text = "${aboutBlock.title}\n${aboutBlock.subtitle}"
    imageView.keepRatioY(aboutBlock.imageUrl)
  }
}

/*
 * Shows one line of secondary text loaded from the string resource in textResId.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutSubtitleLayoutBinding

@EpoxyModelClass
open class CheckoutSubtitleEpoxyModel constructor() :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutSubtitleLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_checkout_subtitle_layout

  @EpoxyAttribute
  var textResId: Int = 0
    set(value) {
      field = value
    }

  /**
   * getString resolves textResId directly, so it must name a real string resource before bind; the
   * default of 0 does not.
   */
  override fun ItemCheckoutSubtitleLayoutBinding.bind() {
    secondaryText.text = secondaryText.resources.getString(textResId)
  }
}

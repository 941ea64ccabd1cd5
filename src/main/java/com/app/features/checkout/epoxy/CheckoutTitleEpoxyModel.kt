/*
 * Renders a section title whose first word is bold, with an end icon that reflects expanded, and
 * hands the opposite of expanded to expandListener on each click.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutTitleLayoutBinding
import util.BufferUtil

@EpoxyModelClass
open class CheckoutTitleEpoxyModel constructor() :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutTitleLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_checkout_title_layout

  @EpoxyAttribute
  var textResId: Int = 0
    set(value) {
      field = value
    }

  @EpoxyAttribute
  var expanded: Boolean = false

  @EpoxyAttribute
  lateinit var expandListener: (Boolean) -> Unit

  override fun ItemCheckoutTitleLayoutBinding.bind() {
    // The bold span covers the text up to the first space. For "Delivery address" that is 8
    // characters, and text with no space is bold throughout.
    val firstWordLength = secondaryText.resources.getString(textResId).split(" ")[0].length
    BufferUtil.setPartlyBoldText(secondaryText,
        secondaryText.context,
        secondaryText.resources.getString(textResId),
        firstWordLength)

    // The close icon marks an expanded section and the content icon a collapsed one.
    if (expanded) {
      secondaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          0, R.drawable.ic_close_24px_metal_gray_dark, 0)
    } else {
      secondaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          0, R.drawable.ic_content_24px_gray_dark, 0)
    }

    // Clicking the title asks to toggle the expanded state
    secondaryText.setOnClickListener { expandListener(!expanded) }
  }
}

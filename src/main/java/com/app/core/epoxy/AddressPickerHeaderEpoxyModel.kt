/*
 * Epoxy model for the header of the address picker list; it formats the `name` attribute into the
 * `pick_location_typed` string and shows it in a text view with part of it in bold.
 */
package com.app.core.epoxy

import util.BufferUtil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.ItemAddressPickerHeaderLayoutBinding

@EpoxyModelClass
abstract class AddressPickerHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemAddressPickerHeaderLayoutBinding>() {

  @EpoxyAttribute
  lateinit var name: String

  override fun getDefaultLayout(): Int {
    return R.layout.item_address_picker_header_layout
  }

  override fun ItemAddressPickerHeaderLayoutBinding.bind() {
    with(textView) {
      // The bold length is the character count of the plain `pick_location` string, not of the
      // formatted text that includes `name`.
      BufferUtil.setPartlyBoldText(
        this,
        context,
        resources.getString(R.string.pick_location_typed, name),
        resources.getString(R.string.pick_location).length
      )
    }
  }
}

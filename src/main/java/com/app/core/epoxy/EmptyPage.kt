/*
 * Epoxy model for an empty state page: it shows `emptyMessage` on one line and a fixed prompt,
 * partly in bold, on the next.
 */
package com.app.core.epoxy

import util.BufferUtil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.DefaultEmptyViewLayoutBinding

@EpoxyModelClass
abstract class EmptyPage :
  ViewBindingEpoxyModelWithHolder<DefaultEmptyViewLayoutBinding>() {

  @EpoxyAttribute
  var emptyMessage: String? = "TODO Empty Screen not handled"

  override fun DefaultEmptyViewLayoutBinding.bind() {
    // A null `emptyMessage` leaves the first text view empty.
    firstTextView.text = emptyMessage
    // The bold length is taken from the `item` string, applied to the `lets_add_item` text.
    BufferUtil.setPartlyBoldText(
      secondTextView,
      root.context,
      root.resources.getString(R.string.lets_add_item),
      root.resources.getString(R.string.item).length
    )
  }

  override fun getDefaultLayout(): Int {
    return R.layout.default_empty_view_layout
  }

}

/*
 * Epoxy model for a title with its last word in bold and an optional icon that is shown only when
 * `imageRes` is set.
 */
package com.app.core.epoxy

import util.BufferUtil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.HalfBoldTitleBinding
import android.view.View

@EpoxyModelClass
abstract class HalfBoldTitleModel :
  ViewBindingEpoxyModelWithHolder<HalfBoldTitleBinding>() {

  @EpoxyAttribute
  lateinit var title: String

  @EpoxyAttribute
  var imageRes: Int? = null

  override fun getDefaultLayout(): Int {
    return R.layout.half_bold_title
  }

  override fun HalfBoldTitleBinding.bind() {
    with(textView) {
      // The bold length is that of the last space-separated word; for example, "Top Deals" gives
      // 5.
      BufferUtil.setPartlyBoldText(
        this,
        root.context,
        title,
        title.split(' ').last().length
      )
    }
    with(imageView) {
      // A null `imageRes` hides the image view and leaves its old drawable unchanged.
      visibility = imageRes?.let {
        View.VISIBLE
      } ?: View.GONE
      imageRes?.let(::setImageResource)
    }
  }
}

/*
 * Epoxy model for a full error page with a message and a refresh button that calls
 * `onRefreshClickListener`.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.DefaultErrorViewLayoutBinding

@EpoxyModelClass
abstract class EmptyErrorPage :
  ViewBindingEpoxyModelWithHolder<DefaultErrorViewLayoutBinding>() {

  @EpoxyAttribute
  var errorMessage: String? = null

  @EpoxyAttribute
  var onRefreshClickListener: () -> Unit = {}

  override fun DefaultErrorViewLayoutBinding.bind() {
    // When `errorMessage` is null, the generic `toast_generic` text is shown instead.
    secondTextView.text =
      errorMessage ?: secondTextView.context.resources.getString(R.string.toast_generic)
    button.setOnClickListener {
      onRefreshClickListener.invoke()
    }
  }

  override fun DefaultErrorViewLayoutBinding.unbind() {
    // Clears the click listener so a recycled view does not keep calling this model's callback.
    button.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int {
    return R.layout.default_error_view_layout
  }
}

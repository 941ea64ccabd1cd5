/*
 * Epoxy model that shows the user's delivery location string as an underlined subtitle when bound,
 * and removes the title's click listener when unbound.
 */
package com.app.features.home.views

import android.graphics.Paint
import com.airbnb.epoxy.EpoxyAttribute
import com.app.app_home.R
import com.app.app_home.databinding.UserDeliveryLocationViewholderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

abstract class UserDeliveryLocation : ViewBindingEpoxyModelWithHolder<UserDeliveryLocationViewholderBinding>() {
  public override fun getDefaultLayout(): Int = R.layout.user_delivery_location_viewholder

  @EpoxyAttribute
  public lateinit var userDeliveryLocation: String

  public override fun UserDeliveryLocationViewholderBinding.bind() {
    // OR-ing the underline flag is idempotent, so binding a recycled view again leaves its paint
    // flags unchanged.
    subtitle.apply {
      // Adds underline while keeping the existing paint flags.
      paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
      text = userDeliveryLocation
    }
  }

  public override fun UserDeliveryLocationViewholderBinding.unbind() {
    title.setOnClickListener(null)
  }
}

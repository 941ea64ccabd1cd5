/*
 * Renders the checkout loyalty-points row, with a partly bold heading, the user's point balance,
 * and either a default label or the selected redemption tier with its money value. Epoxy
 * attributes supply the user, the optional selected tier, all tiers and a callback. bind reads the
 * lateinit attributes, so they must be set before the model is bound. A tap hands the user and
 * every tier back through the callback unless loading is in progress, and unbind drops the
 * listener.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.util.AppUiHelpers
import util.BufferUtil
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemLoyalityPointsLayoutBinding

@EpoxyModelClass
open class CheckoutLoyaltyPointsEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemLoyalityPointsLayoutBinding>() {
  @EpoxyAttribute
  open var isLoading: Boolean = false
  @EpoxyAttribute
  lateinit var user: AppUser
  @EpoxyAttribute
  var selectedPoint: AppPoints? = null
  @EpoxyAttribute
  lateinit var pointRates: List<AppPoints>
  @EpoxyAttribute
  lateinit var onPointsSelected: (AppUser, List<AppPoints>) -> Unit

  override fun getDefaultLayout(): Int = R.layout.item_loyality_points_layout

  override fun ItemLoyalityPointsLayoutBinding.bind() { val binding = this
    val thirdText = binding.thirdText
    val context = thirdText.context
    val string = thirdText.resources.getString(R.string.checkout_loyality_points)
    val redeemPointText = thirdText.resources.getString(R.string.checkout_loyality_redeem_points)
    BufferUtil.setPartlyBoldText(thirdText, context, string, redeemPointText.length)
    // The balance is converted with toInt() only to choose the plural form; the number the user
    // sees comes from formatThousands.
    val quantityString = thirdText.resources.getQuantityString(R.plurals.checkout_total_points,
      user.appPoints.points.toInt(), AppUiHelpers.formatThousands(user.appPoints.points))
    binding.fourthText.text = quantityString

    val point = selectedPoint
    val secondText = binding.secondText
    val firstText = binding.firstText

    // With no tier selected the first text is cleared, so a recycled view never keeps an earlier
    // tier's money value.
    if (point == null) {
      secondText.text = secondText.resources.getString(R.string.checkout_loyalty_points_applied)

      firstText.text = ""
    } else {
      secondText.text = secondText.resources.getQuantityString(R.plurals.checkout_redeemable_points,
        point.points.toInt(), AppUiHelpers.formatThousands(point.points))

      firstText.text = firstText.resources.getString(R.string.core_currency,
        AppUiHelpers.formatDecimal(point.money))
    }

    binding.root.setOnClickListener {
      // Taps during loading are ignored rather than disabling the view, so the row keeps its
      // normal look.
      if (isLoading) {
        return@setOnClickListener
      }
      onPointsSelected(user, pointRates)
    }
  }

  override fun ItemLoyalityPointsLayoutBinding.unbind() { val binding = this
    binding.root.setOnClickListener(null)
  }
}

/*
 * Shows the header row of the loyalty-points list: a partly bold subtitle, the user's total points
 * as a plural, thousands-formatted count, and their money value. The close icon runs a callback
 * that the caller supplies. Both user and onCloseClickListener must be assigned before bind.
 * Unbind removes the icon listener so a recycled view does not keep the old callback.
 */
package com.app.features.pluspointsbottomsheet.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import util.BufferUtil
import app.ui.util.AppUiHelpers
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppUser
import com.app.features.account.R
import com.app.features.account.databinding.ItemLoyaltyPointsHeaderAccountBinding

@EpoxyModelClass
internal abstract class ItemLoyaltyPointsModelHeaderEpoxy : ViewBindingEpoxyModelWithHolder<ItemLoyaltyPointsHeaderAccountBinding>() {

    lateinit var user: AppUser
    lateinit var onCloseClickListener: () -> (Unit)

    override fun getDefaultLayout() = R.layout.item_loyalty_points_header_account

    override fun ItemLoyaltyPointsHeaderAccountBinding.bind() {

        // The same title string is read twice, once as the text and once for its length as the
        // last argument.
        BufferUtil.setPartlyBoldText(
            subtitleText,
            subtitleText.context,
            subtitleText.resources.getString(R.string.account_presents_title),
            subtitleText.resources.getString(R.string.account_presents_title).length,
        )

        valueText.text = valueText.resources.getQuantityString(
            R.plurals.account_plural_points_header,
            user.appPoints.points.toInt(),
            AppUiHelpers.formatThousands(user.appPoints.points)
        )
        titleText.text = titleText.resources.getString(R.string.account_text_lei, AppUiHelpers.formatDecimal(user.appPoints.money))

        // The property is read at click time, so whichever lambda is assigned at that moment runs.
        iconImage.setOnClickListener {
            onCloseClickListener.invoke()
        }
    }

    override fun ItemLoyaltyPointsHeaderAccountBinding.unbind() {
        iconImage.setOnClickListener(null)
    }

}

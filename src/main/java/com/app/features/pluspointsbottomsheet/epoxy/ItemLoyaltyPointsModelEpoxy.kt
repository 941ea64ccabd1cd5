/*
 * Shows one loyalty-points entry as a list row. The points value chooses the plural form and also
 * supplies the formatted number in the balance text, and the money value fills the second text.
 * Epoxy must set point before bind runs.
 */
package com.app.features.pluspointsbottomsheet.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import app.ui.util.AppUiHelpers
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppPoints
import com.app.features.account.R
import com.app.features.account.databinding.ItemLoyaltyPointsAccountBinding

@EpoxyModelClass
internal abstract class ItemLoyaltyPointsModelEpoxy : ViewBindingEpoxyModelWithHolder<ItemLoyaltyPointsAccountBinding>() {

    /**
     * Must be assigned before bind; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var point: AppPoints

    override fun getDefaultLayout() = R.layout.item_loyalty_points_account

    override fun ItemLoyaltyPointsAccountBinding.bind() {
        balanceText.text = balanceText.resources.getQuantityString(
            R.plurals.account_plural_points,
            point.points.toInt(),
            AppUiHelpers.formatThousands(point.points),
        )
        pointsText.text = pointsText.resources.getString(R.string.account_text_lei, AppUiHelpers.formatDecimal(point.money))
    }

    override fun ItemLoyaltyPointsAccountBinding.unbind() {
        // Clears any click listener on the row root when the view is unbound.
        root.setOnClickListener(null)
    }
}

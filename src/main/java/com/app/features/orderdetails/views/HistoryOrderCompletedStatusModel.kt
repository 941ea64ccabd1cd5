/*
 * Draws the status badge of a past order. It derives colour, background, label and icon resource
 * ids from the order through buildOrderDetailsItem, then applies them to the badge container and
 * the status label.
 */
package com.app.features.orderdetails.views

import android.content.res.Resources
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat.getColor
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.HistoryOrderCompletedStatusBarBinding
import orderstatus.buildOrderDetailsItem

@EpoxyModelClass
abstract class HistoryOrderCompletedStatusModel:
        ViewBindingEpoxyModelWithHolder<HistoryOrderCompletedStatusBarBinding>() {
    @EpoxyAttribute
    lateinit var order: AppOrderDetails

    override fun getDefaultLayout(): Int {
        return R.layout.history_order_completed_status_bar
    }

    override fun HistoryOrderCompletedStatusBarBinding.bind() {
            val resources: Resources = rootLayout.context.resources
            // buildOrderDetailsItem turns the order into resource ids; every view update below
            // reads from this one result, so the badge parts stay consistent with each other.
            val orderItemProperties = order.buildOrderDetailsItem(resources)

            // textColor is a colour resource id; getColor resolves it against the view's context
            // into the packed colour value that setTextColor expects.
            val statusTextColor: Int = getColor(rootLayout.context, orderItemProperties.textColor)

            badgeContainer.setBackgroundResource(orderItemProperties.backgroundDrawable)

            statusLabel.apply {

                setTextColor(statusTextColor)
                text = rootLayout.context.getString(orderItemProperties.statusText)
                // The icon goes in the relative start slot, which is left in left-to-right layouts
                // and right in right-to-left layouts, and is sized to its intrinsic bounds.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, orderItemProperties.startDrawable),
                    null,
                    null,
                    null,
                )
            }
    }
}

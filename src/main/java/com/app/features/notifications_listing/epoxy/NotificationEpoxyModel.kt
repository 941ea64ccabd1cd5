/*
 * Epoxy row for one notification. Epoxy's generated subclass holds the callback, the notification
 * and the marker flag. bind copies the title and body into the view, shows the divider only for
 * unread rows, and sends card taps to the callback. unbind clears the click listener so a recycled
 * view does not call back with the previous row's notification.
 */
package com.app.features.notifications_listing.epoxy

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.account.R
import com.app.features.account.databinding.ItemNotificationListingBinding
import com.app.ui.models.AppNotification

@EpoxyModelClass
abstract class NotificationEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemNotificationListingBinding>() {

    @EpoxyAttribute
    lateinit var onNotificationSelection: (AppNotification) -> Unit

    @EpoxyAttribute
    lateinit var notification: AppNotification

    @EpoxyAttribute
    open var showUnreadMarker = true

    @SuppressLint("SetTextI18n")
    override fun ItemNotificationListingBinding.bind() {

        messageText.setText(notification.body)
        titleText.setText(notification.title)
        divider.visibility = if(showUnreadMarker) View.VISIBLE else View.GONE
        // The lambda reads the notification attribute when the card is tapped, so a rebind before
        // the tap reports the newer notification.
        card.setOnClickListener {
            onNotificationSelection(notification)
        }
    }

    override fun ItemNotificationListingBinding.unbind() {
        card.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_notification_listing
    }
}

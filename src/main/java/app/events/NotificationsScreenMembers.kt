package app.events

import com.app.features.account.databinding.FragmentNotificationsBinding
import com.app.features.notifications_listing.NotificationsListingEvent
import com.app.features.notifications_listing.NotificationsListingScreenState
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import com.app.ui.models.AppNotification

/** The notifications screen's members under the names its handlers call them. */
internal fun NotificationsViewModel.onEvent(event: Any) = handleEvent(event)

internal fun NotificationsViewModel.getUnreadCountLiveData() = unreadCountLiveData

/** A failed notification action: the screen shows its error message. */
internal val GiftCardCommon = UiStateValue()

/** Marks [notification] read and shows the list again with it. */
internal fun NotificationsViewModel.markAsRead(notification: AppNotification) {
    notification.read = true
    onEvent(NotificationsListingEvent.OnNotificationReadStatusUpdated(notifications))
}

internal fun NotificationListingEpoxyController.setNotifications(list: List<Any>) {
    notifications = list.filterIsInstance<AppNotification>()
}

internal fun NotificationListingEpoxyController.setState(value: NotificationsListingScreenState) {
    state = value
}

internal val FragmentNotificationsBinding.secondRefreshLayout get() = refreshLayout

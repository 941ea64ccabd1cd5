package app.events

import app.cart.sync.CachedFetchProvider
import app.network.errors.ApolloErrorReporter
import com.app.features.account.databinding.FragmentNotificationsBinding
import com.app.features.notifications_listing.NotificationsListingEvent
import com.app.features.notifications_listing.NotificationsListingScreenState
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import com.app.ui.models.AppCategory
import com.app.ui.models.AppNotification
import com.app.ui.models.AppPushNotification
import com.dalderel.magentocore.OfferType
import org.koin.core.context.GlobalContext
import rxobservers.CallbackObserver

/** The notifications screen's members under the names its handlers call them. */
internal fun NotificationsViewModel.onEvent(event: Any) = handleEvent(event)

internal fun NotificationsViewModel.getUnreadCountLiveData() = unreadCountLiveData

/** A failed notification action: the screen shows its error message. */
internal val GiftCardCommon = UiStateValue()

/**
 * Marks [notification] read, shows the list again with it, and opens what it links by url key: its product, or its
 * category once looked up on the server (the loading dialog meanwhile; a failed look-up shows the error message).
 */
internal fun NotificationsViewModel.markAsRead(notification: AppNotification) {
    notification.read = true
    onEvent(NotificationsListingEvent.OnNotificationReadStatusUpdated(notifications))
    val urlKey = notification.urlKey ?: return
    when (AppPushNotification.mapType(notification.type)) {
        OfferType.Product -> getUnreadCountLiveData().value = NavigateToProduct(urlKey)
        OfferType.Category -> {
            val observer = CallbackObserver<AppCategory>(1, { getUnreadCountLiveData().value = NavigateToCategory(it) }, ApolloErrorReporter(NotificationsActionHandler(this, 1)))
            schedulers().applyTo(GlobalContext.get().get<CachedFetchProvider>().fetchCategory(urlKey).doOnSubscribe { MarkReadAction(this, 0).invoke() }).subscribe(observer)
            compositeDisposable.add(observer)
        }
        else -> {}
    }
}

internal fun NotificationListingEpoxyController.setNotifications(list: List<Any>) {
    notifications = list.filterIsInstance<AppNotification>()
}

internal fun NotificationListingEpoxyController.setState(value: NotificationsListingScreenState) {
    state = value
}

internal val FragmentNotificationsBinding.secondRefreshLayout get() = refreshLayout

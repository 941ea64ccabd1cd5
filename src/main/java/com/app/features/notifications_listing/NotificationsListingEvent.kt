/*
 * Events the notifications view model receives: the start of a load, loaded data, a load failure,
 * and a read-status update that carries the notifications.
 */
package com.app.features.notifications_listing

import errors.AppError
import events.BaseEvent

sealed class NotificationsListingEvent : BaseEvent() {
    object OnStart : NotificationsListingEvent()
    class OnDataLoaded(val notifications: List<Any>) : NotificationsListingEvent()
    class OnLoadingFailed(val error: AppError) : NotificationsListingEvent()
    class OnNotificationReadStatusUpdated(val notifications: List<Any>) : NotificationsListingEvent()
}

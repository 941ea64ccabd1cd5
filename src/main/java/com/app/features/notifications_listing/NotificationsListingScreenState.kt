/*
 * Screen states for the notifications list: not started, loading, failed with an error, and loaded
 * with the notifications.
 */
package com.app.features.notifications_listing

import contracts.ScreenState
import errors.AppError

sealed class NotificationsListingScreenState : ScreenState() {
    object UnInitialized : NotificationsListingScreenState()
    object LoadingData : NotificationsListingScreenState()
    class LoadingDataFailed(val error: AppError) : NotificationsListingScreenState()
    class DataLoaded(val notifications: List<Any>) : NotificationsListingScreenState()
}

/*
 * Turns the notifications screen state into Epoxy models. Assigning state triggers a rebuild, and
 * buildModels then chooses the rows for that state. notifications and error are plain fields with
 * no setter hook, so they must be assigned before state for the next build to see them. The
 * DataLoaded branch reads the notifications field, not anything carried by the state.
 */
package com.app.features.notifications_listing.epoxy

import app.error.ErrorInfo
import com.app.core.epoxy.BaseEpoxyController
import com.app.features.notifications_listing.NotificationsListingScreenState
import com.app.ui.models.AppNotification

class NotificationListingEpoxyController(
    onRefreshClicked : () -> Unit = {},
    private val notificationClickListener: (AppNotification) -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    // Changing only this list does not request a rebuild; a later state assignment does.
    var notifications: List<AppNotification> = emptyList()

    var error: ErrorInfo? = null

    var state: NotificationsListingScreenState = NotificationsListingScreenState.UnInitialized
        set(value) {
            field = value
            // Runs on every assignment, even when the same state value is assigned again.
            requestModelBuild()
        }

    private fun loadScreenContent() {
        if(notifications.isEmpty())
        {
            // A fixed id is enough here because this branch returns before any notification rows
            // are added.
            NoNotificationsModel_().id("NOTIFICATION").addTo(this)
            return
        }
        notifications.forEach {
            NotificationEpoxyModel_().run {
                // Ids come from the notification id, so id 42 gives NOTIFICATION42, which lets
                // Epoxy match rows across rebuilds.
                id("NOTIFICATION${it.id}")
                notification(it)
                showUnreadMarker(!it.read)
                onNotificationSelection(this@NotificationListingEpoxyController.notificationClickListener)
                addTo(this@NotificationListingEpoxyController)
            }
        }
    }

    override fun buildModels() {
        // LoadingDataFailed is cast explicitly because state is a mutable property and cannot be
        // smart-cast; its error and the refresh callback go to the base showError.
        when (state) {
            // Adds no models, so the list stays empty until the first real state arrives.
            NotificationsListingScreenState.UnInitialized -> Unit

            NotificationsListingScreenState.LoadingData ->
                NotificationListingLoading_().id("CategoryLoading").addTo(this)

            is NotificationsListingScreenState.DataLoaded -> loadScreenContent()

            is NotificationsListingScreenState.LoadingDataFailed ->
                showError(
                    appError = (state as NotificationsListingScreenState.LoadingDataFailed).error,
                    onRefreshClicked = onRefreshClicked
                )
        }
    }
}

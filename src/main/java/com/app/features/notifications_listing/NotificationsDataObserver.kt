/*
 * Success consumer that stores the loaded list on the view model before sending OnDataLoaded with
 * it.
 */
package com.app.features.notifications_listing

import io.reactivex.rxjava3.functions.Consumer

class NotificationsDataObserver(private val viewModel: NotificationsViewModel) : Consumer<Any?> {
    override fun accept(data: Any?) {
        // The unchecked cast throws if the value is not a list.
        val notifications = data as List<Any>
        viewModel.notifications = notifications
        viewModel.sendEvent(NotificationsListingEvent.OnDataLoaded(notifications))
    }
}

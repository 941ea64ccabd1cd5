/*
 * Routes a failure to the notifications view model based on action. Action 0 forwards the error as
 * an OnLoadingFailed event. Every other value replaces the unread-count live data value with
 * GiftCardCommon.
 */
package app.events

import app.error.ErrorInfo
import com.app.features.notifications_listing.NotificationsListingEvent
import com.app.features.notifications_listing.NotificationsViewModel

class NotificationsActionHandler(val viewModel: NotificationsViewModel, val action: Int) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        when (action) {
            0 -> {
                viewModel.onEvent(NotificationsListingEvent.OnLoadingFailed(errorInfo))
            }
            1 -> {
                // Actions 1, 2 and any other nonzero value ignore errorInfo entirely.
                viewModel.getUnreadCountLiveData().value = GiftCardCommon
            }
            2 -> {
                viewModel.getUnreadCountLiveData().value = GiftCardCommon
            }
            else -> {
                viewModel.getUnreadCountLiveData().value = GiftCardCommon
            }
        }
    }
}

/*
 * Routes values from the notifications screen to its fragment. Screen states update the
 * pull-to-refresh layout and the epoxy controller. Navigation actions close the progress dialog
 * and navigate up to a category or product page, using directions built from repository results.
 * Other items are marked as read through the view model. Each instance handles one kind of value,
 * fixed by mode at construction, and casts every incoming item to that kind.
 */
package app.events

import com.app.core.enums.ProductPageMode
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.notifications_listing.NotificationsListingScreenState
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import com.app.ui.models.AppNotification
import directions.FragmentNotificationsDirections
import androidx.navigation.fragment.findNavController
import navutils.navigateUpForResultWithDelay
import app.di.NotificationRepository
import app.ui.membership.showErrorSnackbar
import com.app.R

// Mode 0 handles screen states, mode 1 navigation actions, any other mode notification clicks.
class NotificationClickHandler(val fragment: NotificationsFragment, val mode: Int) : (Any?) -> Unit {
    /**
     * The casts are unchecked, so an item of the wrong type for this mode throws
     * ClassCastException.
     */
    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                val state = item as NotificationsListingScreenState
                // States matching no branch leave the refresh layout as it is, but every state
                // still reaches the controller's setState below.
                when (state) {
                    is NotificationsListingScreenState.LoadingDataFailed -> {
                        fragment.handleSessionError(state.error)
                        // A failed load re-enables swipe-to-refresh so the user can retry, and it
                        // stops the spinner.
                        fragment.binding.secondRefreshLayout.isEnabled = true
                        fragment.binding.secondRefreshLayout.isRefreshing = false
                    }

                    is NotificationsListingScreenState.DataLoaded -> {
                        (fragment.epoxyController as NotificationListingEpoxyController).setNotifications(state.notifications)
                        fragment.binding.secondRefreshLayout.isEnabled = true
                        fragment.binding.secondRefreshLayout.isRefreshing = false
                    }

                    is NotificationsListingScreenState.LoadingData -> {
                        // Swipe is disabled while loading so no second refresh starts. Only
                        // DataLoaded or LoadingDataFailed turn it back on.
                        fragment.binding.secondRefreshLayout.isEnabled = false
                    }

                    else -> {}
                }
                (fragment.epoxyController as NotificationListingEpoxyController).setState(state)
            }
            1 -> {
                // This is a statement when, so a NavigationAction subtype with no branch here is
                // silently ignored.
                when (val action = item as NavigationAction) {
                    is NavigateToCategory -> {
                        fragment.dismissDialog()
                        // The repository maps the clicked category to the one whose id and name
                        // become the page arguments.
                        val category = (fragment.activityViewModel as NotificationRepository).onNotificationToCategoryClick(action.category)
                        fragment.findNavController().navigateUpForResultWithDelay(FragmentNotificationsDirections.actionNotificationFragmentToCategoryPageFragment(category.id, productMode = ProductPageMode.BY_CATEGORY, sectionName = category.name))
                    }
                    is ClearEvent -> {
                        fragment.dismissDialog()
                        (fragment.activityViewModel as NotificationRepository).getHomeNotificationClick()
                        // No category or brand ids are passed, so the page opens purely in deals
                        // mode.
                        fragment.findNavController().navigateUpForResultWithDelay(FragmentNotificationsDirections.actionNotificationFragmentToCategoryPageFragment(productMode = ProductPageMode.BY_DEALS))
                    }
                    is NavigateToBrand -> {
                        fragment.dismissDialog()
                        val brand = (fragment.activityViewModel as NotificationRepository).onNotificationToBrandClick(action.brand)
                        // The brand's id, urlKey and name returned by the repository fill the
                        // brand-mode arguments.
                        fragment.findNavController().navigateUpForResultWithDelay(FragmentNotificationsDirections.actionNotificationFragmentToCategoryPageFragment(brandId = brand.id, urlKey = brand.urlKey,productMode = ProductPageMode.BY_BRAND, sectionName = brand.name))
                    }
                    is NavigateToProduct -> {
                        fragment.dismissDialog()
                        val urlKey = (fragment.activityViewModel as NotificationRepository).onNotificationToProductClick(action.sku)
                        // The repository turns the sku into the urlKey that the product details
                        // directions need.
                        fragment.findNavController().navigateUpForResultWithDelay(FragmentNotificationsDirections.actionNotificationFragmentToProductDetailsFragment(urlKey))
                    }
                    is RefreshEvent -> {
                        // This is the only branch that shows the dialog. Every other handled
                        // action dismisses it first.
                        fragment.showDialog()
                    }
                    is UiStateValue -> {
                        fragment.dismissDialog()
                        // Failures are shown as a generic error snackbar. No navigation happens.
                        fragment.showErrorSnackbar(fragment.getString(R.string.something_went_wrong))
                    }
                }
            }
            else -> {
                (fragment.viewModel as NotificationsViewModel).markAsRead(item as AppNotification)
            }
        }
    }

}

/*
 * Reacts to every navigation destination change by reconfiguring the main activity's chrome. The
 * handler makes three passes over the new destination id, in order. The first sets the top bar,
 * title, banner, progress, scan button, header background and search bar. The second decides
 * bottom navigation, review bar and a few title overrides. The last toggles the compare sticky bar
 * and the secondary bar. Later passes run after earlier ones, so a title or top-bar change in the
 * second pass replaces what the first set. Destinations matched by no branch get the defaults in
 * each pass's else branch.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.main.MainActivity

class MainNavigationListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    /**
     * The destination parameter drives every decision except the isUpdating branch of the second
     * pass, which reads the controller's current destination instead.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (activity.binding as ActivityMainBinding).fabCart.root.isSelected = destination.id == R.id.cartFragment
        // The cart FAB selection was already set from whether this is the cart destination; the
        // cart branch below sets it true again.
        when (destination.id) {
            // Groups like this run the full setup: hide progress and scan button, show top bar,
            // title from the destination label (null when there is no label), header background
            // and banner. Other groups differ only by dropping or swapping one of these calls.
            2131296272, 2131296673, 2131296883, 2131296922, 2131297515, 2131297569 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131296273 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131296274, 2131296312, 2131297181, 2131297359, 2131297458 -> {
                activity.showTitle(destination.label?.toString())
                activity.showTopBar()
                activity.showBanner()
                activity.hideProgress()
                activity.hideScanButton()
                activity.setHeaderBackground()
            }
            // Groups that only hide the banner leave the top bar, title, progress and scan button
            // as the previous destination left them.
            R.id.savedAddressFragment, 2131296773, 2131296866, 2131296893, R.id.orderDetailsFragment, 2131297308 -> {
                activity.hideBanner()
            }
            2131296467, 2131296631, 2131297264, 2131297375 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131296472 -> {
                activity.hideBanner()
            }
            2131296482, 2131297161 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            // This group leaves the banner as it was.
            2131296544 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
            }
            // An empty branch: these ids change nothing in the first pass, and so also escape the
            // else defaults.
            2131296593, 2131296892, 2131297066, 2131297353, 2131297442 -> {
            }
            R.id.cartFragment -> {
                activity.hideScanButton()
                activity.hideProgress()
                activity.hideTopBar()
                activity.showBanner()
                activity.showTitle(destination.label?.toString())
                // The bottom navigation selection is written only when it differs from the cart
                // item, so the same item is not reselected.
                if ((activity.binding as ActivityMainBinding).bottomNav.selectedItemId != R.id.cartFragment) {
                    (activity.binding as ActivityMainBinding).bottomNav.selectedItemId = R.id.cartFragment
                }
                (activity.binding as ActivityMainBinding).fabCart.root.isSelected = true
                activity.setHeaderBackground()
            }
            // Same as the full setup except the banner is hidden instead of shown.
            2131296649, 2131297057 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.hideBanner()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
            }
            // No showTitle call here, so the previous destination's title stays.
            2131296765 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131296857 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131296891, 2131297071, 2131297257 -> {
                activity.hideBanner()
            }
            // This group skips setHeaderBackground.
            2131296894, 2131297372, 2131297448 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.showBanner()
            }
            // The shop screen replaces the top bar with the search app bar: layout and search icon
            // visible, title gone.
            R.id.shopFragment -> {
                (activity.binding as ActivityMainBinding).searchAppBar.layout.visibility = View.VISIBLE
                (activity.binding as ActivityMainBinding).searchAppBar.title.visibility = View.GONE
                (activity.binding as ActivityMainBinding).searchAppBar.searchIcon.visibility = View.VISIBLE
                activity.hideTopBar()
                (activity.binding as ActivityMainBinding).searchAppBar.searchInput
                    .setBackgroundResource(R.drawable.background_search)
                activity.showBanner()
                if ((activity.binding as ActivityMainBinding).bottomNav.selectedItemId != R.id.shopFragment) {
                    (activity.binding as ActivityMainBinding).bottomNav.selectedItemId = R.id.shopFragment
                }
            }
            2131297199, 2131297348 -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            R.id.orderCompletedFragment -> {
                // The title is formatted from the "orderNumber" argument; with no arguments bundle
                // the format receives null.
                activity.showTitle(activity.getString(R.string.order_num, arguments?.get("orderNumber")))
                activity.showTopBar()
                activity.showBanner()
                activity.hideProgress()
                activity.hideScanButton()
                activity.setHeaderBackground()
            }
            R.id.phoneNumberLoginFragment -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.showTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            2131297258 -> {
                activity.hideBanner()
            }
            // Title, banner and scan button are left untouched for this destination.
            R.id.productsByMostCompared -> {
                activity.showTopBar()
                activity.hideProgress()
                activity.setHeaderBackground()
            }
            R.id.orderConfirmedFragment -> {
                activity.hideProgress()
                activity.hideScanButton()
                activity.hideTopBar()
                activity.showTitle(destination.label?.toString())
                activity.setHeaderBackground()
                activity.showBanner()
            }
            else -> {
                // Default for any destination not listed: the title comes from the label, the
                // search icon is shown and the top bar is hidden.
                activity.showTitle(destination.label?.toString())
                activity.hideProgress()
                (activity.binding as ActivityMainBinding).searchAppBar.searchIcon.visibility = View.VISIBLE
                activity.hideTopBar()
                activity.setHeaderBackground()
                activity.showBanner()
            }
        }
        // The second pass handles bottom navigation and the review bar.
        when (destination.id) {
            2131296467, 2131296472, 2131296631, 2131296649, 2131296866, 2131297057, 2131297066,
            2131297071, R.id.orderDetailsFragment, 2131297257, 2131297258, 2131297264,
            R.id.orderConfirmedFragment, 2131297348, 2131297375 -> {
                activity.hideBottomNavigation()
            }
            2131296765 -> {
                // The bottom navigation is hidden only when the previous back-stack entry is the
                // raw id 2131297348. With no previous entry the id is null, so it is shown.
                val previousId = activity.navController.previousBackStackEntry?.destination?.id
                if (previousId != 2131297348) {
                    activity.showBottomNavigation()
                } else {
                    activity.hideBottomNavigation()
                }
            }
            // The create-order title set here replaces any title from the first pass.
            R.id.orderNotInRangeFragment -> {
                activity.hideReviewBar()
                activity.hideScanButton()
                activity.showTitle(activity.getString(R.string.create_order))
            }
            2131297373 -> {
                activity.hideReviewBar()
                activity.showTitle(activity.getString(R.string.contact_support))
                activity.hideScanButton()
                activity.showTopBar()
            }
            else -> {
                // When not updating, the bottom navigation is shown. While updating, the
                // controller's current destination chooses between hiding the review bar on
                // order-completed and building the compose bottom bar everywhere else.
                val isUpdating = activity.viewModel.isUpdating.value
                if (!isUpdating) {
                    activity.showBottomNavigation()
                } else if (activity.navController.currentDestination?.id == R.id.orderCompletedFragment) {
                    activity.hideReviewBar()
                } else {
                    activity.setupComposeBottomBar()
                }
            }
        }
        // The compare sticky bar can only appear on these three destinations;
        // updateBadgeVisibility decides whether it does, and every other destination hides it.
        if (destination.id == R.id.homeFragment ||
            destination.id == R.id.shopFragment ||
            destination.id == R.id.productsByMostCompared) {
            activity.updateBadgeVisibility()
        } else {
            (activity.binding as ActivityMainBinding).compareSticky.root.visibility = View.GONE
        }
        // The secondary bar is left as it is only on the most-compared destination.
        if (destination.id != R.id.productsByMostCompared) {
            activity.hideSecondaryBar()
        }
    }

}

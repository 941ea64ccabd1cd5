/*
 * Handles one of two home-screen results for a HomeFragment, with the kind fixed at construction
 * choosing which. Kind 10 receives an Int count and shows a success alert. Kind 12 receives a
 * Boolean and may show a dialog whose confirm step is another HomeLazyAction on the same fragment.
 * All text comes from the fragment's string resources by id. Any other kind does nothing, since
 * the when has no else branch.
 */
package app.navigation

import actions.LinkAction
import actions.LinkFailed
import actions.LinkLoading
import actions.OpenBrand
import actions.OpenCategory
import actions.OpenDeals
import actions.OpenProduct
import actions.PromoCodeAction
import actions.PromoCodeApplied
import actions.PromoCodeFailed
import actions.PromoCodeLoginRequired
import alerts.FragmentAlerts
import com.app.core.enums.LoginMode
import com.app.core.enums.ProductPageMode
import com.app.core.models.AppFlashSaleItem
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.TierUpgraded
import com.app.core.models.loyalty.MemberTier
import com.app.features.home.HomeBaseState
import com.app.features.home.HomeFragment
import com.app.features.main.MainActivity
import com.app.ui.models.AppBanner
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppBrand
import com.google.protobuf.Q2_2
import app.nav.args.SubstitutionNoticeAction
import app.nav.args.TierUpgradedAction
import fragments.FragmentViewFinder
import app.di.HomeNavigator
import hosts.NavHostLookup
import kotlin.NoWhenBranchMatchedException
import app.navigation.NavigationUtils
import orders.OrderSummary
import routes.AppHelpers

/**
 * Kinds 10 and 12 of HomeActionHandler: nothing in the build observes them yet, and kind 12 needs
 * FragmentAlerts.showDialog.
 */
class HomeActionHandlerRest(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {

    /**
     * The input's type depends on kind and is checked only by the casts below. A mismatch throws
     * ClassCastException, and a null input fails the non-null casts.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            10 -> {
                val count = input as Int
                val title = fragment.getString(2131952510)
                // The count is formatted into the success message.
                FragmentAlerts.showSuccess(fragment, fragment.getString(2131952509, count), title, 12)
            }

            // False shows nothing and leaves the screen as it is.
            12 -> {
                // The dialog is shown only for true, and its confirm action is HomeLazyAction kind
                // 3.
                if (input as Boolean) {
                    FragmentAlerts.showDialog(
                        fragment,
                        fragment.getString(2131952089),
                        fragment.getString(2131952631),
                        fragment.getString(2131952623),
                        HomeLazyAction(fragment, 3),
                        144
                    )
                }
            }

        }
    }
}

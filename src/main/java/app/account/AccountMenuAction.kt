/*
 * Turns an account-menu item into its action. Each instance holds the AccountFragment and an
 * integer actionId, and invoke branches on that id. Most branches find the nav controller of
 * R.id.mainNavHost and navigate to a screen, either by an action id or by a directions object
 * carrying a page mode. One branch switches the app language between English and Arabic and
 * reopens the app through the splash screen. Another sends RefreshEvent2 to the fragment's view
 * model. As a () -> Unit, an instance fits wherever a no-argument click callback is expected.
 */
package app.account

import com.app.R
import com.app.core.enums.LoginMode
import com.app.core.enums.OrdersPageMode
import com.app.core.enums.ProductPageMode
import com.app.features.account.AccountFragment
import com.app.features.push_notifications.AppPushNotificationsService
import com.app.features.splash.SplashActivity
import androidx.navigation.ActionOnlyNavDirections
import fragments.FragmentViewFinder
import app.navigation.NavigationUtils
import app.ui.util.AppUiHelpers
import app.ui.membership.getLanguageCode
import app.ui.helpers.AppUtilities
import app.instrument.InstrumentUtils
import localization.LocaleConstants
import java.util.Locale

class AccountMenuAction(
    private val fragment: AccountFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Ids 0 to 13 each pick one destination or task; any other id, negative ones included,
        // falls to the address book branch at the end.
        when (actionId) {
            0 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                // When no nav controller is found for mainNavHost, the tap does nothing and raises
                // no error; every branch that uses the two-argument lookup has this same guard.
                if (navController != null) {
                    // Orders open in ALL_ORDERS mode, passed through OrdersPageModeAction rather
                    // than a plain action id.
                    NavigationUtils.navigate(navController, OrdersPageModeAction(OrdersPageMode.ALL_ORDERS))
                }
            }
            1 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    // The product page opens in BY_WISHLIST mode.
                    NavigationUtils.navigate(navController, ProductPageModeAction(ProductPageMode.BY_WISHLIST))
                }
            }
            2 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_vouchers_list)
                }
            }
            3 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_rewards)
                }
            }
            4 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_rewards_history)
                }
            }
            5 -> {
                val context = fragment.requireContext()
                val langCode = getLanguageCode()
                // Switches the locale: a current code of "en" sets Locale("ar"), "ar" sets
                // Locale("en"), and any other code throws RuntimeException, so nothing below runs.
                when (langCode) {
                    "en" -> {
                        LocaleConstants.defaultLocale
                        AppUiHelpers.getLocaleManager().setLocale(context, Locale("ar"))
                    }
                    "ar" -> {
                        LocaleConstants.defaultLocale
                        AppUiHelpers.getLocaleManager().setLocale(context, Locale("en"))
                    }
                    else -> throw RuntimeException("unsupported locale")
                }
                val prefs = fragment.userResultHolder.value
                // The code is read again after setLocale, so the stored "app_language" value is
                // the new language, for example "ar" after switching from "en".
                val currentLang = getLanguageCode()
                prefs.putString2("app_language", currentLang)
                val topic = AppPushNotificationsService.stableVersion
                // Push topic subscriptions are refreshed after the language is saved and before
                // the app is reopened.
                AppUiHelpers.updateFcmTopicSubscriptions(fragment.requireContext())
                val navigator = fragment.navigator.value
                val activity = fragment.requireContext()
                val requestCode = SplashActivity::class.java
                AppUtilities.openSplash(activity)
            }
            6 -> {
                val vm = fragment.viewModel.value
                // Asks the view model to reload account state; AccountViewModel handles
                // RefreshEvent2 by resetting to InitialState and loading again.
                vm.sendEvent(RefreshEvent2.INSTANCE)
            }
            7 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_my_account_info)
                }
            }
            8 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_notifications)
                }
            }
            9 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    navController.navigate(R.id.action_account_to_scan_my_barcode)
                }
            }
            10 -> {
                val stateHolder = fragment.stateHolder
                // Unlike the other branches, these two use the single-argument lookup, navigate by
                // a raw resource id and have no null check.
                FragmentViewFinder.findNavController(fragment).navigate(2131296329)
            }
            11 -> {
                val stateHolder = fragment.stateHolder
                FragmentViewFinder.findNavController(fragment).navigate(2131296326)
            }
            12 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    // Sign-in opens in NORMAL_LOGIN mode.
                    NavigationUtils.navigate(navController, LoginModeAction(LoginMode.NORMAL_LOGIN))
                }
            }
            13 -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    // ActionOnlyNavDirections carries only the action id, with no arguments.
                    val action = ActionOnlyNavDirections(R.id.action_account_to_deliver_to_list)
                    navController.navigate(action)
                }
            }
            else -> {
                val stateHolder = fragment.stateHolder
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    val action = ActionOnlyNavDirections(R.id.action_account_to_address_book_list)
                    navController.navigate(action)
                }
            }
        }
    }
}

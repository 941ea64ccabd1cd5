package com.app.features.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import accountui.AccountViewState
import app.account.AccountMenuAction
import fragments.FragmentViewFinder
import app.account.ErrorState
import app.account.InitialState
import app.account.LoyaltyLoaded
import app.loyalty.card.LoyaltyCardConfiguration
import app.loyalty.compose.LoyaltyCard
import com.app.core.models.loyalty.MemberTier
import app.ui.membership.getLanguageCode
import core.StateHolder
import customer.User
import errorview.RefreshErrorContent

/**
 * The account screen (ComposeScreenLambda tag 1 in source form): a separator until loaded, the error
 * with retry (menu action 6), or the customer's name, a member's loyalty card and the menu. Each row runs the
 * AccountMenuAction of its index; a signed-in customer also gets the logout row.
 */
@Composable
internal fun AccountFragment.ComposeScreen(state: AccountViewState, stateHolder: StateHolder) {
    val context = LocalContext.current
    // The switch names the other language.
    val languageLabel = remember { if (getLanguageCode() == "en") "العربية" else "English" }
    val versionName = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
    when (state) {
        // Until loaded, only a separator shows (the compiled form's text separator).
        InitialState -> HorizontalDivider()
        is ErrorState -> RefreshErrorContent(state.error, remember(this) { AccountMenuAction(this, 6) })
        is LoyaltyLoaded -> {
            val user = state.account as? User
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                if (user != null) {
                    Text(user.userName, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
                    // A member's loyalty card: tier, points, the vouchers (valid of total) and the points history.
                    val card = state.loyaltyCardData
                    if (card != null && card.currentTier != MemberTier.NONMember) {
                        val onVouchers = remember(this@ComposeScreen) { AccountMenuAction(this@ComposeScreen, 2) }
                        val onHistory = remember(this@ComposeScreen) { AccountMenuAction(this@ComposeScreen, 4) }
                        LoyaltyCard(
                            card, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            LoyaltyCardConfiguration(
                                state.validVouchersCount, state.totalVouchersCount, true, false, false, true,
                                onVouchers, {}, {}, onHistory
                            )
                        )
                    }
                } else {
                    MenuRow("Log in", AccountMenuAction(this@ComposeScreen, 12))
                }
                val rows = listOf(
                    "Account info" to 7, "My orders" to 0, "Wishlist" to 1, "Deliver to" to 13, "Address book" to 14,
                    "Vouchers" to 2, "Rewards" to 3, "Points history" to 4, "Notifications" to 8, "My barcode" to 9,
                    "Saved cards" to 10, "Gift cards" to 11, languageLabel to 5
                )
                for ((label, index) in rows) MenuRow(label, remember(this@ComposeScreen, index) { AccountMenuAction(this@ComposeScreen, index) })
                // The settings screen (notifications switch) through the account destination's settingsAction.
                MenuRow("Settings") { FragmentViewFinder.findNavController(this@ComposeScreen).navigate(com.app.R.id.settingsAction) }
                // Help, about and the store locator, by their destination ids.
                for ((label, destination) in listOf("Help" to com.app.R.id.helpFragment, "About" to com.app.R.id.aboutFragment, "Store locator" to com.app.R.id.storeLocatorFragment))
                    MenuRow(label) { FragmentViewFinder.findNavController(this@ComposeScreen).navigate(destination) }
                // The logout sheet answers with "logout-clicked", which onStart listens for.
                if (user != null) MenuRow("Log out") { LogoutBottomSheet().show(parentFragmentManager, "logout") }
                Text(versionName, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(16.dp))
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun MenuRow(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    HorizontalDivider()
}

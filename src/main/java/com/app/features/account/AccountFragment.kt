/*
 * Account screen fragment that renders Compose content inside MaterialTheme from its view model's
 * state. Every resume sends RefreshEvent. A "logout-clicked" fragment result, which
 * LogoutBottomSheet sets, sends Logout. A Finish effect opens the main activity and then finishes
 * the current one.
 */
package com.app.features.account

import accountui.AccountEffect
import app.account.AccountEvent
import app.account.AccountViewModel
import accountui.AccountViewState
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import app.actions.MviFragment
import core.StateHolder
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.material3.MaterialTheme

class AccountFragment : MviFragment<AccountViewState, AccountEvent, AccountEffect>() {

    internal val viewModel: AccountViewModel by viewModel()
    override fun getViewModel() = viewModel

    override fun onResume() {
        // This runs on every return to the foreground, not only on creation, so the account data
        // is refreshed each time the screen becomes visible again.
        viewModel.handleEvent(AccountEvent.RefreshEvent)
        super.onResume()
    }

    internal val navigator: AppNavigator by inject()

    internal val stateHolder: StateHolder by inject()

    override fun onStart() {
        super.onStart()
        // The listener is registered again on each start, replacing the earlier one for the same
        // key; the key must match the one that LogoutBottomSheet passes to setFragmentResult.
        setFragmentResultListener("logout-clicked") { _, _ ->
            viewModel.handleEvent(AccountEvent.Logout)
        }
    }

    override fun handleEffect(effect: AccountEffect) {
        when(effect) {
            AccountEffect.Finish -> {
                // Once the fragment is detached, context and activity are null, and then the
                // navigation or the finish is skipped.
                context?.let { navigator.openMainActivity(it) }
                activity?.finish()
            }
        }
    }

    @Composable
    override fun renderContent(state: AccountViewState) {
        MaterialTheme {
            ComposeScreen(state, stateHolder)
        }
    }

}

/*
 * Account settings screen built on view binding and driven by AccountStore. On every resume it
 * sends OnStart, then either OnDataLoaded with the repository's current user or OnLoadingFailed
 * with SessionExpiredError when there is no user. initView wires four text rows to click listeners
 * or navigation, starts observing state and side effects with handlers created once per instance,
 * and listens for the "delete-account" fragment result.
 */
package com.app.features.account_settings

import android.os.Bundle
import android.view.LayoutInflater
import app.dispatch.ActionDispatcher as DeleteAccountListener
import fragmentutils.fragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import app.accountsettings.ui.AccountSettingsClickListener
import com.app.features.account.R
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account_settings.edit.EditFragment
import app.error.SessionExpiredError
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsFragment :
    BaseBindingFragment<FragmentAccountSettingsBinding>() {

    private val viewModel: AccountStore by viewModel()

    private val stateHandler = stateHandler()
    private val sideEffectHandler = sideEffectHandler()

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(MyAccountEvent.OnStart)
        // The user is read synchronously here, so the outcome of the load is decided within
        // onResume itself.
        val user = viewModel.userRepository.getCurrentUser()
        if (user != null) {
            viewModel.handleAction(MyAccountEvent.OnDataLoaded(user))
            // Returning here keeps the failure event from also being sent after a successful load.
            return
        }
        viewModel.handleAction(MyAccountEvent.OnLoadingFailed(SessionExpiredError))
    }

    override val screenViewModel: AccountStore get() {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Three rows share one listener class and differ only by the int passed with it; the fifth
        // row navigates straight to the delete-account bottom sheet.
        binding.firstText.setOnClickListener(AccountSettingsClickListener(this, 1))
        binding.secondText.setOnClickListener(AccountSettingsClickListener(this, 0))
        binding.thirdText.setOnClickListener(AccountSettingsClickListener(this, 2))
        binding.fifthText.setOnClickListener { findNavController().navigate(R.id.action_myAccount_to_deleteAccountBottomSheet) }

        observeState(stateHandler)

        observeSideEffect(Lifecycle.State.STARTED, sideEffectHandler)

        // The "delete-account" key ties this listener to the result that the delete-account sheet
        // reached from fifthText sets.
        fragmentResultListener(this, "delete-account", DeleteAccountListener(this, 16))
    }

    override fun createBinding(inflater: LayoutInflater): FragmentAccountSettingsBinding {
        return FragmentAccountSettingsBinding.bind(layoutInflater.inflate(R.layout.fragment_account_settings, null, false))
    }

    companion object {
        /**
         * This set groups the name, email and password edit modes of EditFragment.
         */
        val editModes: Set<EditFragment.EditMode> = setOf(
            EditFragment.EditMode.EDIT_NAME,
            EditFragment.EditMode.EDIT_EMAIL,
            EditFragment.EditMode.EDIT_PASSWORD
        )
    }
}

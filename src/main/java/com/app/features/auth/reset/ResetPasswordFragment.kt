/*
 * Hosts the reset-password screen. It binds the fragment_reset_password layout and gets
 * ResetViewModel from Koin. During initView it wires the e-mail field validator, the submit button
 * click handler and two LiveData observers. Events and side effects from the view model reach the
 * fragment through ResetPasswordHandler instances told apart by index. Errors go through
 * showError, which gives an invalid e-mail its own snackbar.
 */
package com.app.features.auth.reset

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import app.models.ViewClickHandler
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentResetPasswordBinding
import app.error.AppError
import app.error.ErrorInfo
import app.auth.reset.ResetPasswordHandler
import app.cancelreasons.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.membership.showErrorSnackbar
import app.analytics3.ResetPasswordDelegate
import app.viewmodel.AppBaseViewModel

class ResetPasswordFragment :
    BaseBindingFragment<FragmentResetPasswordBinding>() {

    private val viewModel: ResetViewModel by viewModel()

    override val screenViewModel: AppBaseViewModel
        get() = viewModel

    /**
     * Inflates with no parent and attachToRoot false, then binds the resulting root view.
     */
    override fun createBinding(inflater: LayoutInflater) =
        FragmentResetPasswordBinding.bind(layoutInflater.inflate(R.layout.fragment_reset_password, null, false))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The listener is attached with the fragment itself; both LiveData observers use
        // the view lifecycle owner.
        binding.editField.setTextValidator(ResetPasswordDelegate(this))
        viewModel.eventLiveData.observe(viewLifecycleOwner,
            FunctionObserver(ResetPasswordHandler(this, 0), 26))
        viewModel.sideEffectLiveData.observe(viewLifecycleOwner,
            FunctionObserver(ResetPasswordHandler(this, 1), 26))
        binding.loadingButton.setOnClickListener(ViewClickHandler(this, 14))
    }

    override fun showError(error: ErrorInfo) {
        // The when compares by equality, so only AppError.InvalidEmail gets the specific
        // invalid-email snackbar; every other error falls back to the base class handling.
        when (error) {
            AppError.InvalidEmail -> showErrorSnackbar(getString(R.string.error_title_invalid_email))
            else -> super.showError(error)
        }
    }

}

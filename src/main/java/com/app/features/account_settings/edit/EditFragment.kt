/*
 * Edits one account detail (full name, birth date, email or password), chosen by a mode read once
 * from the fragment's arguments. onResume sets a title for that mode on the host activity.
 * initView wires the footer text and submit button and starts state collection through
 * dataObserver. showError sends failures to a snackbar or to the base fragment. validateInputs
 * checks only the input the current mode needs and marks the matching field.
 */
package com.app.features.account_settings.edit

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import app.bitmap.SwitchLambda
import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.ServerError
import app.error.SessionExpiredError
import app.ui.membership.showErrorSnackbar
import com.app.features.account.R
import com.app.features.account.databinding.FragmentEditBinding
import com.app.features.main.MainActivity
import java.util.regex.Pattern
import editfragment.EditFragmentLazy
import editfragment.FooterClickListener
import editfragment.StateObserver
import java.util.Date
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditFragment : BaseBindingFragment<FragmentEditBinding>() {

    /**
     * Each mode picks both the title in onResume and the branch in validateInputs; the when in
     * onResume is an expression, so it must list every mode.
     */
    enum class EditMode {
        EDIT_NAME, EDIT_DATE, EDIT_EMAIL, EDIT_PASSWORD
    }

    var selectedDate: Date? = null

    override fun createBinding(inflater: LayoutInflater): FragmentEditBinding {
        return FragmentEditBinding.bind(layoutInflater.inflate(R.layout.fragment_edit, null, false))
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            val editMode = editModeLazy.value.mode
            val title = when (editMode) {
                EditMode.EDIT_EMAIL -> getString(R.string.edit_email)
                EditMode.EDIT_DATE -> getString(R.string.edit_birth_date)
                EditMode.EDIT_NAME -> getString(R.string.edit_full_name)
                EditMode.EDIT_PASSWORD -> getString(R.string.change_pass)
            }
            (it as MainActivity).showTitle(title)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.footerText.setOnClickListener(FooterClickListener(this, 0))
        binding.submitButton.setOnClickListener(FooterClickListener(this, 1))
        collectState(dataObserver)
    }//initView

    override fun showError(error: ErrorInfo) {
        when(error){
            is ServerError -> {
                showErrorSnackbar(getString(R.string.something_went_wrong2))
            }
            is NoConnectionError, SessionExpiredError, is MagentoThrowableError -> {
                super@EditFragment.showError(error)
            }
            else -> {
                showErrorSnackbar(getString(R.string.something_went_wrong1))
            }
        }

    }


    /**
     * Clears all five fields, including secondField, which validateInputs never marks.
     */
    fun clearFieldErrors() {
        binding.fifthField.clearError()
        binding.fourthField.clearError()
        binding.secondField.clearError()
        binding.thirdField.clearError()
        binding.firstField.clearError()
    }


    private val viewModelLazy = viewModel<UpdateInfoViewModel>()
    override val screenViewModel: UpdateInfoViewModel
        get() = viewModelLazy.value as UpdateInfoViewModel


    /**
     * Reads the arguments bundle once and caches it, with the first read synchronized.
     */
    private val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.arguments
    }

    private val editModeLazy = lazy {
        // The !! throws NullPointerException if the fragment has no arguments; the mode stays
        // fixed after the first read.
        EditModeHolder(EditFragmentArgs.fromBundle(lazyDelegate.value!!).mode)
    }



    val dataObserver = StateObserver(this, 1)


    companion object {
        @JvmStatic
        fun validateInputs(
            fragment: EditFragment,
            currentPass: String? = null,
            newPass: String? = null,
            email: String? = null,
            name: String? = null
        ): Boolean {
            // The first failing rule marks one field and returns false, so at most one error is
            // shown per call; EDIT_DATE always passes.
            when (fragment.editModeLazy.value.mode) {
                EditMode.EDIT_EMAIL -> {
                    // A null email fails the same way as a malformed one.
                    if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        fragment.binding.thirdField.showError(R.string.email_error)
                        return false
                    }
                }
                EditMode.EDIT_NAME -> {
                    // At least two words of Arabic or Latin letters, separated by single whitespace
                    if (name == null || !Pattern.matches(
                            "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+(?:\\s[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+)+",
                            name
                        )
                    ) {
                        fragment.binding.firstField.showError(R.string.full_name_error)
                        return false
                    }
                }
                EditMode.EDIT_DATE -> {}
                EditMode.EDIT_PASSWORD -> {
                    if (currentPass.isNullOrEmpty()) {
                        fragment.binding.fifthField.showError(R.string.pass_required)
                        return false
                    }
                    // Only length is checked, so a 7-character password fails and an 8-character
                    // one passes.
                    if (newPass == null || newPass.length < 8) {
                        fragment.binding.fourthField.showError(R.string.pass_picker_error)
                        return false
                    }
                }
            }


            return true
        }


    }


}//class

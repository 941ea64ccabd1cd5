/*
 * Runs an email form on a binding fragment. initView wires the submit button, lets the subclass
 * build its views, then adds a validator and a text watcher to the email field. Typed text goes
 * into the state from getFormState. Submitting either sends a submit event or sends an empty-field
 * error back through showError.
 */
package app.auth.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.viewbinding.ViewBinding
import app.actions.BaseBindingFragment
import app.error.ErrorInfo
import app.error.FormErrors
import app.login.LoginViewModel as LoginFlowState
import com.app.ui.EditField
import com.app.ui.LoadingButton

/**
 * Base fragment for forms with an email field and a submit button.
 */
@Suppress("unused")
abstract class BaseEmailFormFragment<Binding : ViewBinding> : BaseBindingFragment<Binding>() {

    /**
     * initViews must assign this, because initView reads it right after that call and an
     * unassigned lateinit throws.
     */
    lateinit var emailEt: EditField


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        
        // Set up click listeners
        getSubmitButton().setOnClickListener {
            val formState = getFormState()
            // Any non-empty text passes this check, including text made only of spaces.
            if (formState.emailInputState.isNotEmpty()) {
                handleViewEvent(ViewEvents.Submit)
            } else {
                showError(FormErrors.Empty)
            }
        }
        
        initViews()
        // Set up text listeners
        emailEt.setTextValidator { value ->
            value.validate(EmailNameValidators)
        }

        // The watcher is registered on the edit text and tracked by the field
        val field = emailEt
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit copies the full text into the form state and clears shown errors, so
                // an old error goes away as soon as the user types.
                getFormState().updateEmail(s.toString())
                clearErrors()
            }
        }
        field.editText.addTextChangedListener(watcher)
        field.textWatchers.add(watcher)
    }

    final override fun showError(error: ErrorInfo) {
        // Only the empty-field error is shown on the email field; all other errors go to the base
        // handling.
        if (error == FormErrors.Empty) {
            emailEt.showError(getString(2131952120))
        }else{
            super.showError(error)
        }
    }

    abstract fun getSubmitButton(): LoadingButton

    abstract fun getFormState(): LoginFlowState

    abstract fun initViews()

}

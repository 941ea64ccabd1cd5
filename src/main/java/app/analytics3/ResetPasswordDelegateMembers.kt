/*
 * Renames reset-password members: the e-mail input field, clearing a field's error, and sending
 * events to the view model.
 */
package app.analytics3

import com.app.features.auth.databinding.FragmentResetPasswordBinding
import com.app.features.auth.reset.ResetViewModel
import com.app.ui.EditField

val FragmentResetPasswordBinding.emailInput get() = editField

fun EditField.hideError() = clearError()

fun ResetViewModel.sendEvent(event: Any) = handleEvent(event)

package editfragment

import android.view.View
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.EditFragment.EditMode
import com.app.features.account_settings.edit.EditFragmentArgs

/** Kind 0 (the footer) clears the field errors; kind 1 (the submit button) also checks the mode's inputs and sends them. */
class FooterClickListener(val fragment: EditFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.clearFieldErrors()
        if (kind == 0) return
        val binding = fragment.binding
        val name = binding.firstField.getInput().trim()
        val email = binding.thirdField.getInput().trim()
        val currentPass = binding.fifthField.getInput()
        val newPass = binding.fourthField.getInput()
        if (!EditFragment.validateInputs(fragment, currentPass, newPass, email, name)) return
        val users = fragment.screenViewModel.profileRepository.userRepository
        // The name field holds "first last": the first word is the first name, the rest the last name.
        val operation = when (EditFragmentArgs.fromBundle(fragment.requireArguments()).mode) {
            EditMode.EDIT_NAME -> users.updateName(name.substringBefore(' '), name.substringAfter(' ', ""))
            EditMode.EDIT_DATE -> users.updateBirthDate(binding.secondField.getInput())
            EditMode.EDIT_EMAIL -> users.changeEmail(email, currentPass)
            EditMode.EDIT_PASSWORD -> users.changePassword(currentPass, newPass)
        }
        fragment.screenViewModel.observeState(operation)
    }
}

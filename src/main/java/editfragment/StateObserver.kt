package editfragment

import androidx.navigation.fragment.findNavController
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.UpdateInfoState

/** The edit screen's states: the loaded user fills the name and e-mail fields, a failed update shows its error, a saved one goes back. */
class StateObserver(val fragment: EditFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state is UpdateInfoState.LoadingDataSuccess) {
            fragment.binding.firstField.setText(state.user.fullName)
            fragment.binding.thirdField.setText(state.user.emailAddress)
        }
        if (state is UpdateInfoState.UpdatingFailed) fragment.showError(state.error)
        if (state is UpdateInfoState.UpdateSuccess) fragment.findNavController().popBackStack()
    }
}

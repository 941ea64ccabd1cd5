package editfragment

import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.UpdateInfoState

class StateObserver(val fragment: EditFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state is UpdateInfoState.UpdatingFailed) fragment.showError(state.error)
    }
}

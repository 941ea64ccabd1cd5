/*
 * Turns an update result into an UpdateInfoViewModel event. Kind 0 sends success and ignores the
 * value; any other kind sends failure, casting the value to ErrorInfo.
 */
package handlers

import app.error.ErrorInfo
import com.app.features.account_settings.edit.UpdateInfoEvent
import com.app.features.account_settings.edit.UpdateInfoViewModel

class UpdateInfoHandler(val viewModel: UpdateInfoViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.handleEvent(UpdateInfoEvent.OnUpdateSuccess)
            else -> viewModel.handleEvent(UpdateInfoEvent.OnUpdateFailed(value as ErrorInfo))
        }
    }
}

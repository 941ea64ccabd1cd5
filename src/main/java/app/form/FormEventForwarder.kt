package app.form

import app.error.ErrorInfo
import com.app.features.form.FormEvent
import com.app.features.form.FormViewModel
import app.viewmodel.processEvent as onEvent

/**
 * Results forwarder for the FormFragment.
 * Dispatches events ([FormEvent.OnSuccess], [FormEvent.OnFail]) to the connected [FormViewModel].
 * @param viewModel The ViewModel to receive events.
 * @param branch Identifies which event to send (0 = OnSuccess, else = OnFail).
 */
class FormEventForwarder(
    val viewModel: FormViewModel,
    val branch: Int
) : (Any?) -> Unit {

    /**
     * Branch 0 ignores value; any other branch casts it to ErrorInfo, so a null or non-ErrorInfo
     * value throws.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            // ONSUCCESS
            0 -> viewModel.onEvent(FormEvent.OnSuccess)

            // ONFAIL(error)
            else -> viewModel.onEvent(FormEvent.OnFail(value as ErrorInfo))
        }
    }
}

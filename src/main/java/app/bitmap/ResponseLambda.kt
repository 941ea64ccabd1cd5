package app.bitmap

import app.error.ErrorInfo
import app.viewmodel.processEvent
import com.app.core.states.GenericEvent

/** Sends a loaded value (kind 0) or a failure (kind 1) to the view model's state machine. */
class ResponseLambda(private val viewModel: IdentifierViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.processEvent(if (kind == 0) GenericEvent.OnLoadingSuccess(value) else GenericEvent.OnLoadingFailed(value as ErrorInfo))
    }
}

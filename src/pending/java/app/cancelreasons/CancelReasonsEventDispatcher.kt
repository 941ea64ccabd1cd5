/*
 * Turns an ErrorInfo into an OnLoadingFailed event on the cancel-reasons view model, so the
 * failure goes through the view model's normal event path.
 */
package app.cancelreasons

import app.error.ErrorInfo
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsViewModel

class CancelReasonsEventDispatcher : EventDispatcher<CancelReasonsViewModel, ErrorInfo>() {
        override fun dispatch(viewModel: CancelReasonsViewModel, param: ErrorInfo) {
                viewModel.onEvent(CancelReasonsEvent.OnLoadingFailed(param))
        }
}

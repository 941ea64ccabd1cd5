/*
 * Receives a failed request's ErrorInfo, stores it in the view model's stateFlow and posts an
 * ERROR result carrying its userFriendlyMessage to resultLiveData, the same way for either branch.
 */
package u5

import app.error.ErrorInfo
import app.result.LoadStatus
import app.result.Result2

class PhoneNumberErrorHandler(val viewModel: PhoneNumberViewModel, val branch: Int) : Function1<ErrorInfo, Unit> {
    override fun invoke(`p1`: ErrorInfo) {
        if (this.branch == 0) {
            viewModel.stateFlow.value = `p1`
            viewModel.resultLiveData.setValue(Result2(LoadStatus.ERROR, null, `p1`.userFriendlyMessage))
        } else {
            viewModel.stateFlow.value = `p1`
            viewModel.resultLiveData.setValue(Result2(LoadStatus.ERROR, null, `p1`.userFriendlyMessage))
        }
    }
}

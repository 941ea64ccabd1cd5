/*
 * Handles taps in CantFindCityFragment's bottom sheet. Kind 0 closes the sheet. Any other kind
 * validates the form and, only if it passes, sends the two field inputs as a
 * CreateNotificationAreaMutation. The fragment attaches kind 0 to its icon and kind 1 to its
 * submit button.
 */
package app.onboarding.cantfindcity

import android.view.View
import app.dispatch.DispatchHandler
import app.graphql.CreateNotificationAreaMutation
import app.instrument.RequestBuilder
import app.map.CallbackDispatcher
import app.network.errors.ApolloErrorReporter
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.ui.compose5.ComposeHelpers
import com.solretro.features.onboarding.CantFindCityEvent

class CantFindCityClickListener(
    private val fragment: CantFindCityFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> if (fragment.isFormValid()) {
                val viewModel = fragment.viewModelLazy.value
                val name = fragment.binding.nameField.getInput()
                val email = fragment.binding.emailField.getInput()
                // In the view model's state graph, OnSubmitClicked is the event registered on the
                // Uninitialized state.
                viewModel.handleEvent(CantFindCityEvent.OnSubmitClicked)
                val request = RequestBuilder(
                    viewModel.api.repository.api.client,
                    CreateNotificationAreaMutation(name, email)
                )
                request.mode = 2
                val completable = viewModel.schedulerCall.scheduleCompletable(
                    CompletableFromSingle(ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)))
                )
                // The observer takes the error handler first and the completion action second, so
                // ApolloErrorReporter receives failures and DispatchHandler runs on completion.
                val subscriber = CallbackCompletableObserver(
                    ApolloErrorReporter(CallbackDispatcher(viewModel, 4)),
                    DispatchHandler(viewModel, 27)
                )
                completable.subscribe(subscriber)
                // Adding the observer to compositeDisposable ties this subscription to that
                // container instead of leaving it unreferenced.
                viewModel.compositeDisposable.add(subscriber)
            }
        }
    }
}

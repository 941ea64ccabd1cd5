/*
 * Delegates the Consumer to an ApolloErrorReporter whose callback hands the reported value to
 * CancelReasonsViewModel as OnLoadingFailed.
 */
package handlers

import app.network.errors.ApolloErrorReporter
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsViewModel
import io.reactivex.rxjava3.functions.Consumer

class ViewModelErrorHandler(val viewModel: CancelReasonsViewModel, val kind: Int) :
    Consumer<Throwable> by ApolloErrorReporter({ viewModel.handleEvent(CancelReasonsEvent.OnLoadingFailed(it)) })

/*
 * Turns history events into screen state. A first load replaces the state with a fresh History,
 * and a later load appends the next page to it. A reset returns the screen to the initial state.
 * The page number is a field shared by every branch: LoadHistory requests the current page,
 * LoadMoreHistory raises it by one before fetching, and ResetHistory sets it back to 1.
 */
package history

import kotlinx.coroutines.Job
import base.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import config.AppConfiguration2
import app.giftcard.HistoryFlowFactory
import vectors.toPersistentList

class HistoryViewModel(configuration: AppConfiguration2, val repository: HistoryFlowFactory) :
    BaseViewModel(configuration) {

    var loadJob: Job? = null
    var page: Int = 1

    override fun initialState(): ViewState = RequestId.instance

    override fun handleEvent(event: ViewEvent) {
        when (event as HistoryEvent) {
            LoadHistory -> {
                loadJob = launchWithDefaults(HistoryFlowFactory.createHistoryFlow(repository, page), { (list, hasNextPage) ->
                    setState { History(loading = false, activities = list, hasMorePages = hasNextPage) }
                }, { error ->
                    setState { History(loading = false, error = error) }
                }, ErrorCallback(this, 1))
            }
            EffectRequested -> {
                sendEffect(HistoryEffect)
            }
            ResetHistory -> {

                // Cancel the tracked first-page load so its result cannot replace the reset state
                // when it finishes later.
                loadJob?.cancel()
                page = 1
                setState { RequestId.instance }
            }
            LoadMoreHistory -> {

                // Stop once the last loaded page reported that no further pages exist
                val state = stateHolder.value
                if (state is History && !state.hasMorePages) return


                // The counter moves before the request. With page at 1 after the first load, this
                // fetches page 2.
                page += 1
                launchWithDefaults(HistoryFlowFactory.createHistoryFlow(repository, page), { (list, hasNextPage) ->
                    stateHolder.updateState { state ->
                        if (state is History) {
                            // Items from the new page come after the items already shown.
                            state.copy(loadingMore = false, activities = toPersistentList(state.activities + list), hasMorePages = hasNextPage)
                        } else {
                            // If the state is no longer a History, for example after a reset, the
                            // page result is dropped and the state is kept as it is.
                            state
                        }
                    }
                }, { error ->
                    setState { History(loading = false, error = error) }
                }, ErrorCallback(this, 0))
            }
        }
    }
}

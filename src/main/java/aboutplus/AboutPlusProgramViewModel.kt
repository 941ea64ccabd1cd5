/*
 * Holds the about-plus screen's state and changes it per event: Load fetches the tiers with a
 * GraphQL query, while ShowDialog and HideDialog open or close one tier's sheet. Each change
 * copies the current state through setState, so reads and writes both go through currentState.
 */
package aboutplus

import androidx.lifecycle.viewModelScope
import app.about2.AboutTierInfo
import app.auth.ApolloClientHolder
import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.flow3.CollectSource
import app.graphql.Tiers
import app.graphql.TiersInformationQuery
import app.instrument.RequestBuilder
import config.AppConfiguration2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The about-plus screen's view model: loads the programme's tiers and opens or closes a tier's sheet. */
class AboutPlusProgramViewModel(
    config: AppConfiguration2,
    private val apolloClientHolder: ApolloClientHolder
) : BaseViewModel(config) {

    override fun initialState(): AboutPlusProgramState = AboutPlusProgramState()

    /**
     * The cast holds because initialState gives an AboutPlusProgramState and each setState in this
     * class copies one.
     */
    private val state get() = currentState.value as AboutPlusProgramState

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            AboutPlusProgramEvent.Load -> loadTiers()
            is AboutPlusProgramEvent.ShowDialog -> setState { state.copy(selectedTier = event.tier, showDialog = true) }
            // HideDialog keeps selectedTier, so the last tier stays in the state after the sheet
            // closes.
            AboutPlusProgramEvent.HideDialog -> setState { state.copy(showDialog = false) }
        }
    }

    fun handleEvents(event: AboutPlusProgramEvent) = handleEvent(event)

    private fun loadTiers() {
        // Clears any earlier error and shows loading before the request, so a retry after a
        // failure starts clean.
        setState { state.copy(isLoading = true, error = null) }
        // dataAssertNoErrors throws on a response with GraphQL errors, and that throw reaches the
        // catch below; null tier entries are dropped.
        val response = RequestBuilder(apolloClientHolder.getApolloClient(), TiersInformationQuery()).toFlow()
            .map { (it.dataAssertNoErrors as Tiers).tiers?.filterNotNull() }
        // Runs on the view model's dispatcher inside viewModelScope, so collection stops when the
        // view model is cleared.
        viewModelScope.launch(dispatcher) {
            // CollectSource kind 2 maps the server's tiers to AboutTierInfo; a failed load shows its message.
            CollectSource(response, 2)
                .catch { error -> setState { state.copy(isLoading = false, error = error.message) } }
                .collect { tiers -> setState { state.copy(isLoading = false, tiers = (tiers as List<AboutTierInfo>?).orEmpty()) } }
        }
    }
}

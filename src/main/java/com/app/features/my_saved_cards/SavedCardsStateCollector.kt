/*
 * Feeds every state the view model emits to the Epoxy controller, which triggers a rebuild.
 */
package com.app.features.my_saved_cards

internal suspend fun MySavedCardsFragment.collectSavedCardsState() {
    viewModel.stateFlow.collect { state ->
        epoxyController.state = state
    }
}

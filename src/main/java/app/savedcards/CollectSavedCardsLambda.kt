/*
 * Passes each value emitted by the view model's saved-card flow to a collector built for the
 * fragment, suspending until collection ends.
 */
package app.savedcards

import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsSideEffectCollector
import com.app.features.my_saved_cards.viewModelLazy

suspend fun collectSavedCards(
    fragment: MySavedCardsFragment,
) = fragment.viewModelLazy.value.savedCardsFlow.collect(
    collector = MySavedCardsSideEffectCollector(fragment)
)

package app.savedcards

import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsSideEffectCollector

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun collectSavedCards(
    fragment: MySavedCardsFragment,
) = fragment.viewModelLazy.value.savedCardsFlow.collect(
    collector = MySavedCardsSideEffectCollector(fragment)
)

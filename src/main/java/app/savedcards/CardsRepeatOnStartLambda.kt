/*
 * Restarts saved-card collection each time the fragment reaches STARTED and cancels it whenever
 * the lifecycle drops below STARTED.
 */
package app.savedcards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.my_saved_cards.MySavedCardsFragment

suspend fun cardsRepeatOnStart(
    fragment: MySavedCardsFragment,
) = fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
    collectSavedCards(fragment = fragment)
}

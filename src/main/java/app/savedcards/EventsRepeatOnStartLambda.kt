/*
 * Runs savedCardsStateCollector each time the fragment reaches STARTED; repeatOnLifecycle cancels
 * it below STARTED and returns only once the lifecycle is destroyed.
 */
package app.savedcards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.savedCardsStateCollector

suspend fun eventsRepeatOnStart(
    fragment: MySavedCardsFragment,
) = fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
    savedCardsStateCollector(fragment = fragment)
}

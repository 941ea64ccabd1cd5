/*
 * Asks for the next page only if the trigger state reads true when this is called.
 */
package app.pagination

import androidx.compose.runtime.State

class ObserveLoadTriggerLambda(
    private val trigger: State<Boolean>,
    private val owner: CodeVerificationViewModel
) {
    suspend fun observeTrigger() {
        if (trigger.value) owner.loadNextPage(false)
    }
}

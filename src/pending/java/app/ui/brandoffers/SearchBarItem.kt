/*
 * Composable block over a captured LoadedState. Kind 0 draws a ChipRow whose letter handler is a
 * CallbackDispatcher on that state. Any other kind adds its content only when the state holds
 * offers. Both kinds compose through the Composer passed as p2.
 */
package app.ui.brandoffers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch.CallbackDispatcher
import app.ui.util.ChipRow

class SearchBarItem(
    private val kind: Int,
    private val state: LoadedState
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when(kind){
            0 -> {
                // remember keyed on state keeps one dispatcher until state changes. The row is
                // composed with the composer passed as p2.
                val row: @Composable () -> Unit = {
                    ChipRow(onSelectLetter = remember(state) { CallbackDispatcher(state, 2) })
                }
                (row as (androidx.compose.runtime.Composer, Int) -> Unit)(p2 as androidx.compose.runtime.Composer, 0)
            }
            else -> {
                // With no offers nothing is composed, and p2 is never cast.
                if (!state.offers.isEmpty()) {
                    D.b_2.b(p2 as androidx.compose.runtime.Composer, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier, 20))
                }
            }
        }
    }
}

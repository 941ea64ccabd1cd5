/*
 * A composable function object that shows a TimerScope's remaining Duration as a CartFooter in
 * minutes, with horizontal padding and the given timeout and click callbacks.
 */
package app.ui.timer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.DurationUnit

class MinuteTimerContent(
    private val padding: Float,
    private val onTimeout: () -> Unit,
    private val onClick: () -> Unit,
) : @Composable TimerScope.(Duration) -> Unit {

    /**
     * The duration is passed as fractional minutes, so 90 seconds becomes 1.5; scope is not used.
     */
    @Composable
    override fun invoke(scope: TimerScope, duration: Duration) {
        CartFooter(
            text = duration.toDouble(DurationUnit.MINUTES),
            onTimeout = onTimeout,
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = padding.dp)
        )
    }

}

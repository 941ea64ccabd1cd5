/*
 * Computes the whole minutes left, rounded up, and shows them in a cart footer placed after a
 * spacer. Both footer actions are bound to the same clear-session callback.
 */
package app.order2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks.BoundAction
import app.net.util.AppHelpers
import androidx.compose.foundation.layout.d_2
import D.b_2
import D.v_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Whole minutes in [duration], rounded up.
 */
internal fun ceilMinutesFromDuration(duration: Duration): Long {
    // Example: 90 seconds truncates to 1 minute, and the 30-second remainder is positive, so the
    // result is 2. Exactly 120 seconds gives 2, because there is no remainder.
    val minutes = duration.toLong(DurationUnit.MINUTES)
    return minutes + if (duration - minutes.toDuration(DurationUnit.MINUTES) > Duration.ZERO) 1L else 0L
}

/**
 * Timer content: a spacer followed by [AppHelpers.CartFooter] showing the minutes left, rounded up.
 */
@Composable
internal fun TimerVisibilityContent(
    duration: Duration,
    onClearIntakeSession: (Any?) -> Unit
) {
    val durationMinutesCeil = ceilMinutesFromDuration(duration)
    b_2.b(
        d_2.c(androidx.compose.ui.Modifier, 28)
    )
    // remember keyed on the callback rebuilds both actions only when a different callback arrives,
    // so the footer's handlers stay the same across recompositions.
    val onClick = remember(onClearIntakeSession) { BoundAction(onClearIntakeSession, 19) }
    val onClearCart = remember(onClearIntakeSession) { BoundAction(onClearIntakeSession, 20) }
    AppHelpers.CartFooter(
        minutes = durationMinutesCeil,
        onClick = onClick,
        onClearCart = onClearCart
    )
}

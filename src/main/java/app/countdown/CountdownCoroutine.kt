/*
 * Drives a one-second countdown toward an end time and writes each tick as a padded
 * days/hours/minutes/seconds string into a caller-owned Compose state. When the countdown ends, it
 * invokes whichever callback the shared state holds at that moment. Because run suspends on delay,
 * it must be called from a coroutine.
 */
package app.countdown

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import strings.StringUtils

class CountdownCoroutine(
    private val totalSeconds: Duration,
    private val timerState: MutableState<String>,
    private val onFinished: State<() -> Unit>
) {

    suspend fun run() {
        // Seconds left until the end time
        var remainingSeconds =
            totalSeconds.inWholeSeconds - (System.currentTimeMillis().milliseconds).inWholeSeconds

        // The loop still runs at zero, so "00 sec" is shown and the callback follows one delay
        // later. After the first clock read, time is tracked only by decrementing.
        while (remainingSeconds > -1L) {
            // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
            val days = remainingSeconds / 86400
            val hours = (remainingSeconds % 86400) / 3600
            val minutes = (remainingSeconds % 3600) / 60
            val seconds = remainingSeconds % 60

            // The days part is left out entirely when fewer than 86400 seconds remain.
            val daysString = if (days > 0) {
                "${StringUtils.padLeft(2, days.toString())} d : "
            } else ""
            val timerText = daysString +
                    "${StringUtils.padLeft(2, hours.toString())} h : " +
                    "${StringUtils.padLeft(2, minutes.toString())} min : " +
                    "${StringUtils.padLeft(2, seconds.toString())} sec"
            timerState.value = timerText

            delay(1.seconds)
            remainingSeconds--
        }
        onFinished.value.invoke()

    }
}

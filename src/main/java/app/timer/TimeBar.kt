/*
 * Shows an ExpiryTime countdown as centred mm:ss text, and shows nothing while the flow's latest
 * value is null.
 */
package app.timer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Seconds left to edit the order, one value a tick; null while unknown. */
typealias ExpiryTime = Flow<Long?>

/**
 * Emits one null and ends, so a bar given this flow never shows text.
 */
val NoExpiryTime: ExpiryTime = flowOf(null)

@Composable
fun TimeBarWidget(expiryTime: ExpiryTime) {
    val secondsLeft = expiryTime.collectAsState(null).value ?: return
    // Negative values clamp to 0 first. 125 seconds shows 02:05, and minutes are not capped, so
    // 3600 seconds shows 60:00.
    val left = secondsLeft.coerceAtLeast(0L)
    Text(
        text = "%02d:%02d".format(left / 60, left % 60),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 25.dp, vertical = 20.dp)
    )
}

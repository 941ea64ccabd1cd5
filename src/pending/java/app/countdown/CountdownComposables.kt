/*
 * Shows a card containing a label and a live countdown string. The countdown is produced by a
 * coroutine that writes into remembered state and then calls the caller's time-up action.
 */
package app.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import modifiers.coloredOutline
import app.product.merge.ProductDetailsActions
import theme.AppTheme

@Composable
fun CountdownTimerView(
    totalSeconds: Duration,
    label: String,
    onTimeUp: ProductDetailsActions,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Starts empty, so the timer text is blank until the coroutine's first tick.
    val remainingTime = remember { mutableStateOf("") }
    // Wrapping the callback lets the running coroutine call the newest action without restarting
    // when the caller passes a new one.
    val onFinished = rememberUpdatedState(onTimeUp)

    // Keyed on totalSeconds, so changing it cancels the countdown and starts a new one. Leaving
    // composition cancels the countdown before the callback fires.
    LaunchedEffect(totalSeconds) {

        CountdownCoroutine(totalSeconds, remainingTime, onFinished).run()
    }

    // The click area covers the outlined card. The bottom padding is applied last, so it lies
    // inside the clickable area.
    Column(
        modifier = modifier
            .background(AppTheme.colors.card.background)
            .coloredOutline(AppTheme.colors.card.outline, 24.dp)
            .composed { clickable(onClick = onClick) }
            .padding(bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = label, style = AppTheme.typography.body)
        Text(
            text = remainingTime.value,
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.title,
        )
    }
}

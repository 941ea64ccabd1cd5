/*
 * Fills the available space with a centred error message that retries when tapped.
 */
package errorview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.error.ErrorInfo

/** A failed load: the error's message; a tap anywhere retries. */
@Composable
fun RefreshErrorContent(error: ErrorInfo, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The clickable modifier is on the full-size column, so a tap on empty space also calls
    // onRetry.
    Column(
        modifier.fillMaxSize().clickable(onClick = onRetry),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message shows empty text.
        Text(error.message.orEmpty())
    }
}

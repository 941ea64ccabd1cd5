package buttons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** A quantity selector's round icon button. */
@Composable
fun ActionButton(onClick: () -> Unit, enabled: Boolean, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled, content = content)
}

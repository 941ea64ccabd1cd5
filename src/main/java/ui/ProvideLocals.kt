package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Wraps screen content in the theme; the app's theme locals have defaults of their own. */
@Composable
fun ProvideLocals(content: @Composable () -> Unit) {
    MaterialTheme { content() }
}

/*
 * Defines a lazy-list item body that shows an indeterminate spinner. It is typed as a
 * LazyItemScope extension, so it can be passed straight into a lazy list item; the Box adds 16 dp
 * of padding on every side.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.ThemeHolder

/** Full-width list row showing a centered progress indicator. */
val ListItemContent: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner takes the theme's primary main color instead of the indicator's default.
        CircularProgressIndicator(
            color = ThemeHolder.colors.primary.main,
        )
    }
}

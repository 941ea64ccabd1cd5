package header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/** A carousel section's header, as the product slideshow calls it. */
object HeaderViews {
    /** The styled title at the start; the view-all text at the end, shown only with a click action. */
    @Composable
    fun SectionHeader(
        title: AnnotatedString,
        titleColor: Color,
        viewAllColor: Color,
        viewAllText: String,
        modifier: Modifier,
        onViewAllClick: (() -> Unit)?,
    ) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, color = titleColor, modifier = Modifier.weight(1f))
            if (onViewAllClick != null) {
                Text(text = viewAllText, color = viewAllColor, modifier = Modifier.clickable(onClick = onViewAllClick))
            }
        }
    }
}

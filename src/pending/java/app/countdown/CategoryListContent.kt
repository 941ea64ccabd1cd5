/*
 * Lays out label/value pairs as full-width centred rows, one row per item, in list order. Rows
 * alternate colours: every second row (indices 1, 3, 5 and so on) gets the tint background, and
 * the others have none.
 */
package app.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.membership.applyModifierIf
import app.collections.view.ListMarker
import theme.AppTheme

// Custom composable for item list content
@Composable
fun CategoryListContent(items: ListMarker , tintColor: Long) {

    Column {
        // For example, in a list of four items, the second and fourth rows are tinted.
        items.forEachIndexed { index, item ->
            val shouldApplyTint = index % 2 == 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .applyModifierIf(shouldApplyTint) {
                        // The Long is read as a packed ARGB value. Because background comes before
                        // padding in the chain, the tint also fills the padded area.
                        background(Color(tintColor))
                    }
                    .padding(20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,

            ) {
                // The label and the bold value sit side by side with no spacing between them.
                Text(text = item.label, style = AppTheme.typography.body)
                Text(
                    text = item.value,
                    fontWeight = FontWeight.Bold,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/*
 * Draws a padded, full-width comment editor: an outlined text field above a row of Cancel and OK
 * buttons, whose labels come from the platform's own strings.
 */
package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun CommonUtils.CommentEditor(
    comment: String,
    onCloseClicked: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSaveComment: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The field keeps no text of its own; each edit goes to onCommentChanged, so the caller
        // must hold the text and pass it back in.
        OutlinedTextField(value = comment, onValueChange = onCommentChanged, modifier = Modifier.fillMaxWidth())
        Row {
            TextButton(onClick = onCloseClicked) { Text(stringResource(android.R.string.cancel)) }
            Button(onClick = onSaveComment) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

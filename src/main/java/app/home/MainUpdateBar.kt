/*
 * Draws a row with a button that fills the width left over and, after a fixed 20 dp gap, a cancel
 * group of icon and text, each wired to its own callback.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.R

/**
 * Main's bottom bar while an order is edited: "review and update" with the count of lines, enabled
 * once there is one, and cancel.
 */
@Composable
fun UpdateBar(onReviewAndUpdateClick: () -> Unit, onCancelClick: () -> Unit, selectedCount: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so this padding is added inside whatever it sets.
    Row(modifier.padding(start = 25.dp, top = 6.dp, end = 25.dp, bottom = 30.dp), verticalAlignment = Alignment.CenterVertically) {
        // Any nonzero count enables the button, a negative one included, and 0 disables it.
        Button(onClick = onReviewAndUpdateClick, enabled = selectedCount != 0, modifier = Modifier.weight(1f)) {
            // selectedCount is the string resource's format argument.
            Text(stringResource(R.string.str_app_helpers_3f1, selectedCount))
        }
        Spacer(Modifier.width(20.dp))
        // The clickable covers the whole group, so a tap on the icon or on the text both call
        // onCancelClick.
        Row(Modifier.clickable(onClick = onCancelClick), Arrangement.spacedBy(10.dp), Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_app_helpers_14b), null, Modifier.size(25.dp))
            Text(stringResource(R.string.str_app_helpers_be))
        }
    }
}

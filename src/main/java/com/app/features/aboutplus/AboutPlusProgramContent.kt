/*
 * Two composables draw the loyalty programme's tiers and the chosen tier's sheet. Neither changes
 * state itself; each sends its actions through handleEvent. A row tap sends ShowDialog with that
 * tier. The sheet is drawn from state.selectedTier and its button sends HideDialog, so whether the
 * sheet shows depends on the state the caller passes back in.
 */
package com.app.features.aboutplus

import aboutplus.AboutPlusProgramEvent
import aboutplus.AboutPlusProgramState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.about2.AboutTierInfo
import com.app.R

/** The programme's tiers, a row each (name, points to reach it); a row opens its sheet. */
@Composable
internal fun TierRows(tiers: List<AboutTierInfo>, handleEvent: (AboutPlusProgramEvent) -> Unit) {
    // An empty list draws nothing. Each tier is followed by a divider, so the last row also has
    // one below it.
    tiers.forEach { tier ->
        Row(Modifier.fillMaxWidth().clickable { handleEvent(AboutPlusProgramEvent.ShowDialog(tier)) }.padding(16.dp)) {
            // Weight 1 lets the name take the row's free width, which pushes the points text to
            // the end.
            Text(tier.name, Modifier.weight(1f))
            // The points read as the number, a space, then the localized label, so 500 renders as
            // "500 " followed by that label.
            Text("${tier.points} ${stringResource(R.string.points)}")
        }
        HorizontalDivider()
    }
}

/** The sheet of the chosen tier: its name, points and description; ok closes it. */
@Composable
internal fun ProgramDialog(state: AboutPlusProgramState, handleEvent: (AboutPlusProgramEvent) -> Unit) {
    // With no tier selected nothing is emitted, so the caller can keep this composable in the tree
    // at all times.
    val tier = state.selectedTier ?: return
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(tier.name, style = MaterialTheme.typography.headlineSmall)
        Text("${tier.points} ${stringResource(R.string.points)}", Modifier.padding(top = 8.dp))
        Text(tier.description, Modifier.padding(top = 16.dp))
        TextButton(onClick = { handleEvent(AboutPlusProgramEvent.HideDialog) }, Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.ok))
        }
    }
}

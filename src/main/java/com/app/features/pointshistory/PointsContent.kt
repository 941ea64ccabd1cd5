/*
 * Draws the points history from PointsHistoryViewModel's state flows: a title, the last error's
 * message if there is one, and a scrolling column of transaction rows. Paging is driven by the UI.
 * Composing the last row while more pages remain launches loadPointsHistory. The rows that load
 * appends move the last index, which in turn triggers the next load.
 */
package com.app.features.pointshistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rewards.transactions.Deducted
import app.rewards.transactions.Earned
import app.rewards.transactions.Redeemed
import app.rewards.transactions.Transaction
import com.app.R

/** The points history: a row per transaction (reason, date, points); the last row shown asks for the next page. */
@Composable
internal fun PointsHistoryFragment.PointsContent() {
    val transactions by viewModel.transactions.collectAsState()
    val error by viewModel.error.collectAsState()
    val rows = transactions
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.points), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
        // A failed load sets error and the next successful load clears it; a null message shows as
        // empty text.
        error?.let { Text(it.message.orEmpty(), Modifier.padding(16.dp)) }
        // The list shows once the first page is in.
        if (rows != null) Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            rows.forEachIndexed { index, transaction ->
                TransactionRow(transaction)
                // Keyed on index, the effect runs once for each new last row, so recomposing the
                // same list does not load again.
                if (index == rows.lastIndex && viewModel.hasMorePages) {
                    LaunchedEffect(index) { viewModel.loadPointsHistory() }
                }
            }
        }
    }
}

@Composable
private fun TransactionRow(transaction: Transaction) {
    // Earned amounts get a leading plus; redeemed and deducted amounts are shown as they stand, so
    // any sign comes from the value itself. This when is used as an expression and must be
    // exhaustive, so a new Transaction subtype needs its own branch.
    val (reason, date, points) = when (transaction) {
        is Earned -> Triple(transaction.reason, transaction.date, "+${transaction.amount}")
        is Redeemed -> Triple(transaction.reason, transaction.date, "${transaction.amount}")
        is Deducted -> Triple(transaction.reason, transaction.date, "${transaction.amount}")
    }
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        // weight(1f) gives the reason and date all the row's spare width, which keeps the points
        // at the end.
        Column(Modifier.weight(1f)) {
            Text(reason)
            Text(date, style = MaterialTheme.typography.bodySmall)
        }
        Text(points)
    }
    HorizontalDivider()
}

/*
 * Draws the gift card history screen from a HistoryState and sends every user or paging request
 * through onEvent as a ViewEvent. The branches are checked in order. An error wins first, then a
 * History that is not loading shows the list, and every other case shows a spinner. LoadHistory is
 * sent on the first composition before any History exists and on a tap on the error.
 * LoadMoreHistory is sent when the last row is composed, more pages exist and no page is already
 * loading.
 */
package com.app.features.giftcards.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart4.ViewEvent
import app.transaction.ReceivedTransaction
import app.transaction.SentTransaction
import com.app.R
import history.EffectRequested
import history.History
import history.HistoryState
import history.LoadHistory
import history.LoadMoreHistory
import util.BufferUtil

/**
 * The gift-card history screen: before the first load it asks for page 1; then it lists the sent
 * and received transfers and asks for the next page at the last row while more pages exist. An
 * error shows its message, and a tap loads again.
 */
@Composable
fun BufferUtil.renderState(state: HistoryState, onEvent: (ViewEvent) -> Unit, modifier: Modifier) {
    // The order matters: a History with an error shows the error even if loading is true.
    when {
        // The whole error box is clickable, and a tap sends LoadHistory to start over.
        state is History && state.error != null -> Box(modifier.clickable { onEvent(LoadHistory) }, Alignment.Center) {
            Text(state.error.message.orEmpty())
        }
        // Reached only for a History with no error and loading false.
        state is History && !state.loading -> LazyColumn(modifier) {
            // The send button sends EffectRequested and comes before the title and rows.
            item { Button({ onEvent(EffectRequested) }, Modifier.padding(25.dp, 20.dp)) { Text(stringResource(R.string.send_gift_card)) } }
            item { Text(stringResource(R.string.history), Modifier.padding(25.dp, 20.dp)) }
            // Both the index and the transaction are needed so that the last row can trigger
            // paging.
            itemsIndexed(state.activities) { index, transaction ->
                Column(Modifier.fillMaxWidth().padding(25.dp, 12.dp)) {
                    // Sent rows show the recipient and received rows show the sender. The amount
                    // gets a "-" or "+" prefix before currency_and_amount formats it, e.g. "-" +
                    // "50".
                    when (transaction) {
                        is SentTransaction -> {
                            Text(transaction.to)
                            Text(stringResource(R.string.currency_and_amount, "-" + transaction.amount))
                            // The date line appears only when a date is present.
                            transaction.date?.let { Text(it) }
                        }
                        is ReceivedTransaction -> {
                            Text(transaction.from)
                            Text(stringResource(R.string.currency_and_amount, "+" + transaction.amount))
                            transaction.date?.let { Text(it) }
                        }
                    }
                }
                // For example, with 20 activities, row 19 sends LoadMoreHistory. While loadingMore
                // is true, no new request starts; after the list grows to 40, row 39 sends the
                // next request.
                if (index == state.activities.lastIndex && state.hasMorePages && !state.loadingMore) {
                    // Keyed by the index, so the effect runs once for that last row and runs again
                    // only when the last index changes or the row re-enters composition.
                    LaunchedEffect(index) { onEvent(LoadMoreHistory) }
                }
            }
            // A spinner row is appended after the list while the next page loads.
            if (state.loadingMore) {
                item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
            }
        }
        else -> {
            // LaunchedEffect(Unit) sends LoadHistory once when this branch enters composition
            // before any History exists. A History that is still loading only shows the spinner.
            if (state !is History) {
                LaunchedEffect(Unit) { onEvent(LoadHistory) }
            }
            Box(modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

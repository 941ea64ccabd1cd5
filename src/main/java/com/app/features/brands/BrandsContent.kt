/*
 * Renders the brands screen from its state and reports user actions through onEvent without
 * changing state itself. A loaded state shows a row of letters above either a spinner, while
 * brands load, or a lazy list of brands. Taps pass through ClickMapper with onClick. Paging is
 * driven from composition: composing the last brand item launches the next page request.
 */
package com.app.features.brands

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.brandoffers.BrandsEvent
import app.ui.brandoffers.BrandsState
import app.ui.brandoffers.ClickMapper
import app.ui.brandoffers.ErrorState
import app.ui.brandoffers.LoadMore
import app.ui.brandoffers.LoadedState

/**
 * The brands A-Z screen: the letters, then the brands of the selected letter; reaching the last
 * brand asks for the next page while there is one. A letter tap goes through ClickMapper kind 0
 * (OnLetterSelected), a brand tap through kind 1 (OnBrandClick). An error shows its message, a tap on
 * it retries; any other state a spinner.
 */
@Composable
fun BrandsContent(state: BrandsState, onEvent: (BrandsEvent) -> Unit, modifier: Modifier) {
    // Casts whatever the mapper passes, so anything that is not a BrandsEvent throws
    // ClassCastException.
    val onClick: (Any) -> Unit = { onEvent(it as BrandsEvent) }
    when (state) {
        is LoadedState -> Column(modifier) {
            LazyRow(Modifier.fillMaxWidth()) {
                items(state.alphabets) { letter ->
                    Text(
                        letter,
                        Modifier.clickable { ClickMapper(0, onClick)(letter) }.padding(12.dp),
                        fontWeight = if (letter == state.selectedLetter) FontWeight.Bold else null
                    )
                }
            }
            if (state.brandsLoading) {
                Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() }
            } else {
                LazyColumn(Modifier.fillMaxWidth()) {
                    itemsIndexed(state.brands) { index, brand ->
                        Text(brand.name, Modifier.fillMaxWidth().clickable { ClickMapper(1, onClick)(brand) }.padding(25.dp, 12.dp))
                        // loadingMore blocks a second request while one is in flight, and
                        // hasMorePages stops requests after the last page.
                        if (index == state.brands.lastIndex && state.hasMorePages && !state.loadingMore) {
                            // The effect is keyed on the list size, so it runs once per page
                            // rather than on every recomposition. With 20 brands, item 19 sends
                            // LoadMore once; after 40 arrive, item 39 sends it again.
                            LaunchedEffect(state.brands.size) { onEvent(LoadMore) }
                        }
                    }
                    // The footer spinner sits below the list, so brands already shown stay visible
                    // while the next page loads.
                    if (state.loadingMore) {
                        item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
                    }
                }
            }
        }
        is ErrorState -> Box(modifier.clickable { onEvent(BrandsEvent.Retry) }, Alignment.Center) {
            // A null message shows empty text, and the area can still be tapped to retry.
            Text(state.error.message.orEmpty())
        }
        else -> Box(modifier, Alignment.Center) { CircularProgressIndicator() }
    }
}

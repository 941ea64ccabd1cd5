/*
 * Turns the screen's current MySavedCardsState into the rows of an Epoxy RecyclerView. Setting
 * state schedules a rebuild. buildModels then adds one of four things: a full-width loading
 * placeholder, the base class's error view wired to the refresh callback, the card list, or
 * nothing before the first real state. Delete taps on a card row go straight to the callback
 * passed in at construction.
 */
package com.app.features.my_saved_cards

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.loadingMoreProgress as loadingMoreProgressEpoxyModel
import com.app.core.models.AppSavedPaymentCard
import com.app.features.my_saved_cards.views.emptySavedCards as emptySavedCardsEpoxyModel
import com.app.features.my_saved_cards.views.savedCardHeader as savedCardHeaderEpoxyModel
import com.app.features.my_saved_cards.views.savedCardItem
import com.app.features.my_saved_cards.views.savedCardsLoading

class MySavedCardsEpoxyController(
    onRefreshClicked: () -> Unit,
    private val onItemDeleteClicked: (AppSavedPaymentCard) -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * Every assignment requests a rebuild, even one that repeats the current state.
     */
    var state: MySavedCardsState = MySavedCardsState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // The explicit casts below are needed because state is a mutable property, so Kotlin
        // cannot smart-cast it.
        when (state) {
            is MySavedCardsState.LoadingData -> buildEmptyLoadingEpoxyModel()
            is MySavedCardsState.LoadingDataSuccess -> addContent(state as MySavedCardsState.LoadingDataSuccess)
            is MySavedCardsState.LoadingDataFailed -> showError(
                (state as MySavedCardsState.LoadingDataFailed).error,
                onRefreshClicked
            )
            is MySavedCardsState.UnInitialized -> { }
        }
    }

    private fun addContent(state: MySavedCardsState.LoadingDataSuccess) {
        // An empty list shows only the empty view, with no header.
        if (state.list.isEmpty()) {
            buildEmptyEpoxyModel()
            return
        }

        savedCardHeaderEpoxyModel {
            id("HEADER_ID")
            itemsCount(state.list.size)
        }

        // Example: three cards with hasMore true give five models: the header with count 3, three
        // card rows and the loading-more row.
        state.list.forEachIndexed { index,it ->
            savedCardItem {
                id(it.cardId + index)
                paymentCard(it)
                itemDeleteClickListener(this@MySavedCardsEpoxyController.onItemDeleteClicked)
            }
        }

        if (state.hasMore) {
            loadingMoreProgressEpoxyModel {
                id("LOADING_MORE")
                // Returning totalSpanSize makes this row span the full width of a grid layout.
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            }
        }
    }


    override fun buildEmptyEpoxyModel() {
        emptySavedCardsEpoxyModel {
            id("EMPTY_ID")
        }
    }

    override fun buildEmptyLoadingEpoxyModel() {
        savedCardsLoading {
            id("LOADING")
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        }
    }
}

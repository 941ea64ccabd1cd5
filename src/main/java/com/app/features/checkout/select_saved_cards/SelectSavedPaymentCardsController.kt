/*
 * Builds the Epoxy list of the saved-card sheet from a GenericState. It draws nothing while
 * uninitialised or loading, a header plus one row per card on success, and the base controller's
 * error view on failure. Assigning state schedules a rebuild, and the click callbacks passed in
 * are attached to the header and to each card row.
 */
package com.app.features.checkout.select_saved_cards

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppSavedPaymentCard
import com.app.core.states.GenericState
import com.app.features.checkout.select_saved_cards.views.SavedPaymentCardItem_
import com.app.features.checkout.select_saved_cards.views.SelectSavedPaymentCardHeaderEpoxyModel_

class SelectSavedPaymentCardsController(
    onRefreshClicked: () -> Unit,
    private val onExitClicked: () -> Unit,
    private val onSavedPaymentCardSelected: (AppSavedPaymentCard) -> Unit,
) : BaseEpoxyController(onRefreshClicked = onRefreshClicked) {


  companion object {
    /**
     * Fixed model id, so the header keeps the same identity across rebuilds.
     */
    const val SELECT_SAVED_PAYMENT_CARD_HEADER: String = "SELECT_SAVED_PAYMENT_CARD_HEADER"
  }

  /**
   * Every assignment, even of an equal state, requests a model build, so buildModels always reads
   * the latest value.
   */
  var state: GenericState = GenericState.UnInitialized
    set(value) {
      field = value
      requestModelBuild()
    }

  override fun buildModels() {
    when (val data = state) {
      // Loading: nothing is shown
      GenericState.UnInitialized,
      GenericState.LoadingData -> Unit
      // Content
      is GenericState.LoadingDataSuccess<*> -> showContent(data.data as List<AppSavedPaymentCard>)
      // Error
      is GenericState.LoadingDataFailed -> showError(
        appError = data.error,
        onRefreshClicked = onRefreshClicked
      )
    }
  }

  private fun showContent(
    savedCards: List<AppSavedPaymentCard>
  ) {

    /**
     * header section
     */
    SelectSavedPaymentCardHeaderEpoxyModel_()
      .id(SELECT_SAVED_PAYMENT_CARD_HEADER)
      .onExitClicked(onExitClicked)
      .addTo(this)

    /**
     * payment cards section
     */
    savedCards.forEach { savedCard ->
      SavedPaymentCardItem_()
        .id(savedCard.cardId)
        .paymentCard(savedCard)
        .itemSelectClickListener(onSavedPaymentCardSelected)
        .addTo(this)



    }
  }
}

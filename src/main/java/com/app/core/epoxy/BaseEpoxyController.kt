/*
 * Base controller for Epoxy lists that adds shared full-width placeholder rows: empty, loading,
 * generic error and no-connection. Subclasses call these builders while building models.
 * `showError` picks the no-connection row for a `NoConnectionError` and the generic error row for
 * any other error, null included.
 */
package com.app.core.epoxy

import app.error.ErrorInfo
import app.error.NoConnectionError
import com.airbnb.epoxy.AsyncEpoxyController

abstract class BaseEpoxyController(
  val onRefreshClicked: () -> Unit,
) : AsyncEpoxyController() {
  private var emptyMessage: String? = null
  /**
   * Uses the fixed id "EMPTY_ID", so at most one empty row can be added per build.
   */
  open fun buildEmptyEpoxyModel() {
    val model = EmptyPage_().apply {
      id("EMPTY_ID")
      emptyMessage(this@BaseEpoxyController.emptyMessage ?: "TODO empty message")
      // Returning the total span count makes the row fill the whole width in a grid layout.
      spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
    }
    add(model)
  }

  open fun buildEmptyErrorEpoxyModel(onRefreshClicked: () -> Unit) {
    val model = EmptyErrorPage_().apply {
      id("ERROR_ID")
      onRefreshClickListener(onRefreshClicked)
      spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
    }
    add(model)
  }

  open fun buildEmptyLoadingEpoxyModel() {
    val model = EmptyLoading_().apply {
      id("LOADING")
      spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
    }
    add(model)
  }

  /**
   * The refresh callback passed here goes to the added row; the constructor's `onRefreshClicked`
   * is not used by this method.
   */
  fun showError(appError: ErrorInfo?, onRefreshClicked: () -> Unit) {
    if (appError is NoConnectionError) {
      val model = NoInternetConnection_().apply {
        id("NO_INTERNET_CONNECTION")
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        onRefreshClicked(onRefreshClicked)
      }

      add(model)
    } else {
      buildEmptyErrorEpoxyModel(onRefreshClicked)
    }

  }

}

/*
 * Events for the cancel-reasons flow: loading reasons succeeded or failed, submit clicked, the
 * order was cancelled or not, refresh and start.
 */
package com.app.features.cancelreasons

import app.net.util.AppHelpers
import app.error.ErrorDetail
import app.error.ErrorInfo

sealed class CancelReasonsEvent : AppHelpers() {

  class OnLoadingSuccess(val reasons: List<*>) : CancelReasonsEvent()
  class OnLoadingFailed(val error: ErrorInfo) : CancelReasonsEvent()
  internal object OnSubmitReasonClicked : CancelReasonsEvent()
  class OnOrderCancelledFailed : CancelReasonsEvent() {

    /**
     * Always GENERIC, since the class takes no error and init sets this fixed value.
     */
    val cause: ErrorDetail

    init {
      cause = ErrorDetail.GENERIC
    }
  }

  internal object OnOrderCancelled : CancelReasonsEvent()
  internal object OnRefresh : CancelReasonsEvent()
  internal object OnStart : CancelReasonsEvent()

}

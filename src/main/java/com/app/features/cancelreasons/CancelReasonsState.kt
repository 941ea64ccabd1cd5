/*
 * States of the cancel-reasons screen. Loading either fails or yields a reasons list, and that
 * list is kept while the order is being cancelled, which ends in OrderCancelled or
 * OrderCancelledFailed.
 */
package com.app.features.cancelreasons

import app.result2.BaseState

sealed class CancelReasonsState : BaseState() {
  internal object LoadingData : CancelReasonsState()
  class LoadingDataFailed(cause: Int) : CancelReasonsState()
  class LoadingDataSuccess(val reasons: List<*>) : CancelReasonsState()
  class CancellingOrder(val reasons: List<*>) : CancelReasonsState()
  internal object OrderCancelledFailed : CancelReasonsState()
  internal object OrderCancelled : CancelReasonsState()

  internal object UnInitialized : CancelReasonsState()
}

/*
 * An RxJava consumer that turns a Boolean result into OnOrderCancelled when true or
 * OnOrderCancelledFailed when false; a null or non-Boolean value throws on the cast.
 */
package com.app.features.cancelreasons

import io.reactivex.rxjava3.functions.Consumer

class OrderCancelledListener(val presenter: CancelReasonsViewModel) : Consumer<Any> {
  override fun accept(p0: Any?) {
    if (p0 as Boolean) {
      this.presenter.handleEvent(CancelReasonsEvent.OnOrderCancelled)
    } else  {
      this.presenter.handleEvent(CancelReasonsEvent.OnOrderCancelledFailed())
    }
  }
}

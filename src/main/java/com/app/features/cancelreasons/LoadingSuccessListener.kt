/*
 * An RxJava consumer that casts each emitted value to a List and hands it to the view model as
 * OnLoadingSuccess; a non-list value throws ClassCastException.
 */
package com.app.features.cancelreasons

import io.reactivex.rxjava3.functions.Consumer

class LoadingSuccessListener(val presenter: CancelReasonsViewModel) : Consumer<Any> {
  override fun accept(p0: Any) {
    this.presenter.handleEvent(CancelReasonsEvent.OnLoadingSuccess(p0 as List<*>))
  }
}
